/*
 * Plays full rounds through the engine's scene under Robolectric to check that the stored best
 * score only rises.
 */
package com.garsarel.insectsmasher;

import static com.garsarel.insectsmasher.MenuActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Plays a round from Play, smashing the insects given and missing once, back to the menu. */
    static MenuActivity playRound(int insects) {
        MenuActivity menu = startMenu();
        // (360, 570) is the Play button.
        tap(menu, 360, 570);
        GameActivity game = follow(menu, GameActivity.class);
        idle(SplashScreenActivity.SPLASH_SECONDS);
        for (int i = 0; i < insects; i++) {
            // Half the escape time passes before each hit, so no insect escapes.
            idle(GameActivity.INSECT_SECONDS / 2);
            tap(game, game.insect.getX(), game.insect.getY());
        }
        // A tap at (10, 10) misses the insect and leaves the score unchanged.
        tap(game, 10, 10);
        assertEquals(String.valueOf(insects), game.scoreText.getText());
        // A full escape time with no hit ends the round.
        idle(GameActivity.INSECT_SECONDS);
        assertTrue(menu.isFinishing() && game.isFinishing());
        menu = follow(game, MenuActivity.class);
        idle(SplashScreenActivity.SPLASH_SECONDS);
        return menu;
    }

    @Test
    public void roundStoresItsScoreOnlyAboveTheBestThatMenuReads() {
        assertEquals(3, playRound(3).getHighScore());
        // A lower round leaves the best at 3.
        assertEquals(3, playRound(1).getHighScore());
    }
}
