// StartApp stand-in: init keeps the app's ids; ads are served only after it.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    private static final String PREFERENCES = "StartAppSDK";

    public static void init(Context context, String devId, String appId, boolean returnAds) {
        context.getSharedPreferences(PREFERENCES, 0).edit().putString("devId", devId).putString("appId", appId).apply();
    }

    public static boolean isInitialized(Context context) {
        return context.getSharedPreferences(PREFERENCES, 0).contains("appId");
    }
}
