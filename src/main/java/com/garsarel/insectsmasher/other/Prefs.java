package com.garsarel.insectsmasher.other;

/**
 * Settings shared by the screens: the camera of every scene, 720 x 1280 in portrait, and whether
 * sound is on, read from the stored "sound" preference when the menu loads.
 */
public class Prefs {
    public static final int cameraWidth = 720;
    public static final int cameraHeight = 1280;
    /**
     * Static and not final, so a change the menu makes is seen by the game at once.
     */
    public static boolean soundEnabled = true;
}
