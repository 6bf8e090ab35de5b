/*
 * Drives MenuActivity under Robolectric and holds helpers that the other tests share. idle
 * advances the main looper, startMenu builds a menu past its splash, tap sends a touch through the
 * engine's current scene, and follow checks the next started activity and builds it from that
 * intent.
 */
package com.garsarel.insectsmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.garsarel.insectsmasher.other.Prefs;
import com.google.android.gms.games.Games;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * The preferences file the app reads for "score" and "sound", so tests can seed or check these
     * values.
     */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /** Runs the main looper, and so the engine's clock, some frames more than the seconds given. */
    static void idle(float seconds) {
        // For example, 1.0 seconds idles for 1050 ms; the cast drops fractions of a millisecond
        // before the 50 is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000) + 50));
    }

    static MenuActivity startMenu() {
        // setup() creates, starts and resumes the activity, so the engine runs and shows the
        // splash scene.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle(SplashScreenActivity.SPLASH_SECONDS);
        return menu;
    }

    static void tap(BaseGameActivity activity, float x, float y) {
        // Sends a press and then a release in scene coordinates, straight to the current scene.
        activity.getEngine().getScene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
        activity.getEngine().getScene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP));
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the next started intent off the shadow's list, so each call consumes one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launchShowsSplashThenMenuWithMusicAndNativeAd() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Before the splash time, only the splash sprite is attached and the music is not yet
        // made.
        assertEquals(1, menu.getEngine().getScene().getChildCount());
        assertNull(menu.music);

        idle(SplashScreenActivity.SPLASH_SECONDS);
        // After the splash time, the menu scene has more children, the music plays and the cross
        // is hidden.
        assertTrue(menu.getEngine().getScene().getChildCount() > 1 && menu.music.isPlaying() && !menu.cross.isVisible());
        assertTrue(ReflectionHelpers.<NativeAdDetails>getField(menu, "nativeAd").isImpressionSent());
    }

    @Test
    public void soundStoredOffShowsCrossWithoutMusicAndButtonTurnsItOnAndOff() {
        // commit writes at once, so the menu sees sound off as it starts.
        settings().edit().putBoolean("sound", false).commit();
        MenuActivity menu = startMenu();
        assertTrue(!menu.music.isPlaying() && menu.cross.isVisible());

        // Turning sound on stores it, starts the music, hides the cross and plays one click.
        tap(menu, 680, 1200);
        assertTrue(Prefs.soundEnabled && settings().getBoolean("sound", false) && menu.music.isPlaying() && !menu.cross.isVisible());
        assertEquals(1, menu.clickSound.getPlayCount());

        // Turning sound off again stores false and stops the music; the count stays at 1, so no
        // click plays.
        tap(menu, 680, 1200);
        assertFalse(Prefs.soundEnabled || settings().getBoolean("sound", true) || menu.music.isPlaying() || !menu.cross.isVisible());
        assertEquals(1, menu.clickSound.getPlayCount());
    }

    @Test
    public void shareButtonOpensChooserOverSend() {
        MenuActivity menu = startMenu();
        tap(menu, 610, 170);
        Intent chooser = shadowOf(menu).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joins the chooser action, send action and type into one string to check all three at
        // once.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND + "text/plain", chooser.getAction() + send.getAction() + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("InsectSmasher.\nKill the insects"));
        assertEquals("InsectSmasher (Powered by Example Studio", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void pauseMutesResumeRestoresAndBackClosesInterstitialAndFinishes() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup().pause();
        Engine engine = controller.get().getEngine();
        // The master volumes sum to 0 while paused and to 2, both back at 1, after resume.
        assertEquals(0f, engine.getSoundManager().getMasterVolume() + engine.getMusicManager().getMasterVolume(), 0);
        MenuActivity menu = controller.resume().get();
        assertEquals(2f, engine.getSoundManager().getMasterVolume() + engine.getMusicManager().getMasterVolume(), 0);

        menu.onBackPressed();
        StartAppAd startAppAd = ReflectionHelpers.getField(menu, "startAppAd");
        // Back shows the interstitial once, and it is closed again as the menu finishes.
        assertTrue(startAppAd.getShownCount() == 1 && !startAppAd.isShowing() && menu.isFinishing());
    }

    @Test
    public void leaderboardButtonSignsInThenShowsBoardWithStoredBestAboveZero() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class);
        // Set before setup so the flag is in place when onCreate runs.
        controller.get().useGooglePlayServices = true;
        MenuActivity menu = controller.setup().get();
        idle(SplashScreenActivity.SPLASH_SECONDS);

        tap(menu, 110, 200);
        IntentForResult board = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(0, board.requestCode);
        assertEquals(menu.getString(R.string.leaderboard), board.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
        // With no best stored, the board carries no score.
        assertNull(board.intent.getExtras().get(Games.EXTRA_PLAYER_SCORE));

        settings().edit().putInt("score", 42).commit();
        tap(menu, 110, 200);
        // Once 42 is stored, the next tap submits it and the board carries it as a long.
        assertEquals(42L, shadowOf(menu).getNextStartedActivityForResult().intent.getLongExtra(Games.EXTRA_PLAYER_SCORE, 0));
    }
}
