// AndEngine stand-in: reads the font asset named, failing when it is missing.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static Font createFromAsset(FontManager pFontManager, BitmapTextureAtlas pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
        // Size, anti-aliasing and colour are ignored here, while AndEngine renders the glyphs with
        // them.
        Typeface.createFromAsset(pAssetManager, sAssetBasePath + pAssetPath);
        return new Font(pTexture);
    }
}
