package com.garsarel.insectsmasher;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

/**
 * A plain screen opened by the menu, which finished itself on the way; back opens a new menu.
 */
public class ScreenActivity extends Activity {

    /**
     * Replaces the whole content with one TextView, which becomes the first child of the content
     * frame.
     */
    void showText(CharSequence text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }

    @Override
    public void onBackPressed() {
        // A new menu is started because the old one finished when opening this screen.
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
        finish();
    }
}
