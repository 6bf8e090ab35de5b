// StartApp stand-in: a back press shows a placeholder interstitial until it is closed.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    private boolean mShowing;
    private int mShownCount;

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
        mShowing = true;
        mShownCount++;
    }

    public void close() {
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public int getShownCount() {
        return mShownCount;
    }
}
