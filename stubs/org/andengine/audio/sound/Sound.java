// AndEngine stand-in (no audio device): counts its plays.
package org.andengine.audio.sound;

public class Sound {
    private int mPlayCount;

    public void play() {
        mPlayCount++;
    }

    public int getPlayCount() {
        return mPlayCount;
    }
}
