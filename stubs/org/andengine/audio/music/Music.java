// AndEngine stand-in (no audio device): whether it plays, and its volume.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private float mVolume = 1.0f;

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = true;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(float pVolume) {
        mVolume = pVolume;
    }

    /**
     * Ignores the flag; AndEngine's Music passes it to its MediaPlayer.
     */
    public void setLooping(boolean pLooping) {
    }
}
