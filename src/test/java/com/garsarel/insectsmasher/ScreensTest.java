/*
 * Opens each screen from the menu by tapping its button and checks what it shows; open also
 * asserts that the menu finishes as it goes.
 */
package com.garsarel.insectsmasher;

import static com.garsarel.insectsmasher.MenuActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T open(float x, float y, Class<T> type) {
        MenuActivity menu = startMenu();
        tap(menu, x, y);
        assertTrue(menu.isFinishing());
        return follow(menu, type);
    }

    static String shownText(Activity screen) {
        // showText makes one TextView the content view, so it is the first child of
        // android.R.id.content.
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void scoreShowsStoredBestOrZero() {
        // With nothing stored, the best reads as 0.
        assertEquals("Best score: 0", shownText(open(360, 280, ScoreActivity.class)));
        settings().edit().putInt("score", 7).commit();
        assertEquals("Best score: 7", shownText(open(360, 280, ScoreActivity.class)));
    }

    @Test
    public void helpAndAboutShowTheirTextAndBackOpensMenu() {
        assertTrue(shownText(open(144, 170, HelpActivity.class)).startsWith("Insects come one after another"));
        AboutActivity about = open(74, 1200, AboutActivity.class);
        assertTrue(shownText(about).startsWith("InsectSmasher, version 1.0"));
        // Back finishes the screen and starts a menu, which follow checks.
        about.onBackPressed();
        assertTrue(about.isFinishing());
        follow(about, MenuActivity.class);
    }

    @Test
    public void moreAppsShowsTitleAndImageOfNativeAd() {
        MoreAppsActivity more = open(360, 425, MoreAppsActivity.class);
        // Even idle(0) runs 50 ms of the looper, which is enough to deliver the ad posted by
        // loadAd.
        idle(0);
        assertEquals("Placeholder app 1", ((TextView) more.findViewById(R.id.txtFreeApp)).getText().toString());
        // 150 matches the SIZE150X150 image size the screen asks for.
        assertEquals(150, ((BitmapDrawable) ((ImageView) more.findViewById(R.id.imgFreeApp)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void moreAppsShowsErrorWhenAdSdkWasNeverInitialised() {
        // Built without the menu first, so the ad SDK is never initialised and loading fails.
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        idle(0);
        assertEquals("Error while loading Native Ad", ((TextView) more.findViewById(R.id.txtFreeApp)).getText().toString());
    }
}
