// StartApp stand-in: serves the placeholder apps asked for on the main looper, failing when the
// SDK was never initialised.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final Context context;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Makes placeholder ads with plain filled images on the main looper, where StartApp fetches
     * real ads over the network.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!StartAppSDK.isInitialized(context)) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            nativeAds.clear();
            for (int i = 1; i <= preferences.adsNumber; i++) {
                Bitmap image = null;
                if (preferences.autoBitmapDownload) {
                    image = Bitmap.createBitmap(preferences.imageSize.size, preferences.imageSize.size, Bitmap.Config.ARGB_8888);
                    image.eraseColor(Color.rgb(255, 152, 0));
                }
                nativeAds.add(new NativeAdDetails("Placeholder app " + i, image));
            }
            listener.onReceiveAd(this);
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
