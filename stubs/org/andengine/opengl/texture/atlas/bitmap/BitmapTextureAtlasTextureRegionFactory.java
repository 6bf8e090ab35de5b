// AndEngine stand-in: reads the size of the image asset named, failing when it is missing or does
// not fit its atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath, int pX, int pY) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        if (pX + options.outWidth > pAtlas.mWidth || pY + options.outHeight > pAtlas.mHeight)
            throw new IllegalArgumentException(pAssetPath + " does not fit its atlas");
        // The region only reports the image size, while AndEngine's factory also adds the image to
        // the atlas, which uploads it when loaded.
        return new ITextureRegion() {
            public float getWidth() {
                return options.outWidth;
            }

            public float getHeight() {
                return options.outHeight;
            }
        };
    }
}
