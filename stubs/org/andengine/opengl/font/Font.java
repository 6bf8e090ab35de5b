// AndEngine stand-in (no renderer): loading it loads its texture.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
    private final BitmapTextureAtlas mTexture;

    public Font(BitmapTextureAtlas pTexture) {
        mTexture = pTexture;
    }

    public void load() {
        mTexture.load();
    }
}
