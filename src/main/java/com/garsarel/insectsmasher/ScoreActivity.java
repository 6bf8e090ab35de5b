package com.garsarel.insectsmasher;

import android.os.Bundle;

public class ScoreActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(getString(R.string.best_score, getSharedPreferences("Settings", 0).getInt("score", 0)));
    }
}
