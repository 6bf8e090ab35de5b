// AndEngine stand-in (no GPU): its size; nothing is loaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    final int mWidth;
    final int mHeight;

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /**
     * This does nothing, while AndEngine adds an empty source to the atlas.
     */
    public void addEmptyTextureAtlasSource(int pX, int pY, int pWidth, int pHeight) {
    }

    public void load() {
    }
}
