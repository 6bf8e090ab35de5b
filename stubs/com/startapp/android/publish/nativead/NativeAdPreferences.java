// StartApp stand-in.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;
    boolean autoBitmapDownload;
    NativeAdBitmapSize imageSize = NativeAdBitmapSize.SIZE150X150;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    /**
     * Only SIZE150X150 is defined here; StartApp's SDK offers further image sizes.
     */
    public enum NativeAdBitmapSize {
        SIZE150X150(150);

        final int size;

        NativeAdBitmapSize(int size) {
            this.size = size;
        }
    }
}
