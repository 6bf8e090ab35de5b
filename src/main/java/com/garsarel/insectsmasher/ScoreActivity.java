/*
 * Shows the best score from Settings, or 0 when none is stored, through the best_score format
 * string.
 */
package com.garsarel.insectsmasher;

import android.os.Bundle;

public class ScoreActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(getString(R.string.best_score, getSharedPreferences("Settings", MODE_PRIVATE).getInt("score", 0)));
    }
}
