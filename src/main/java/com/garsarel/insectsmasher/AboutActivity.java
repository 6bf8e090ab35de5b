/*
 * Shows the about string as the whole screen, one TextView made by ScreenActivity's showText.
 */
package com.garsarel.insectsmasher;

import android.os.Bundle;

public class AboutActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(getText(R.string.about));
    }
}
