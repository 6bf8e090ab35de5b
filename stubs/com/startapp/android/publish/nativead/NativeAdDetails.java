// StartApp stand-in: a placeholder app's title and image.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;
    private boolean impressionSent;

    NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Only sets a flag, where StartApp reports the impression to its servers.
     */
    public void sendImpression(Context context) {
        impressionSent = true;
    }

    public boolean isImpressionSent() {
        return impressionSent;
    }
}
