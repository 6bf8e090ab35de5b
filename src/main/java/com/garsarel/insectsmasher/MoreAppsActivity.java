/*
 * Fills the more_apps layout with one native ad. It asks StartApp for a single ad with a 150 by
 * 150 image fetched automatically; the listener then sets the image and title, or shows an error
 * text when no ad arrives.
 */
package com.garsarel.insectsmasher;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

public class MoreAppsActivity extends ScreenActivity {

    /**
     * Built when the activity is constructed, before onCreate runs, with the activity itself as
     * context.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        // Looked up before loading, so the listener, which may run later, can use them as final
        // locals.
        final ImageView imgFreeApp = findViewById(R.id.imgFreeApp);
        final TextView txtFreeApp = findViewById(R.id.txtFreeApp);

        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1).setAutoBitmapDownload(true)
                .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150),
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        // Only one ad was asked for, so the first one is shown; its impression is
                        // sent before display.
                        NativeAdDetails nativeAd = startAppNativeAd.getNativeAds().get(0);
                        nativeAd.sendImpression(MoreAppsActivity.this);
                        imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
                        txtFreeApp.setText(nativeAd.getTitle());
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        txtFreeApp.setText("Error while loading Native Ad");
                    }
                });
    }
}
