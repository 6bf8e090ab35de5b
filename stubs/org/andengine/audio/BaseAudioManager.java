// AndEngine stand-in (engine not rebuilt): an audio manager's master volume.
package org.andengine.audio;

public class BaseAudioManager {
    private float mMasterVolume = 1.0f;

    public float getMasterVolume() {
        return mMasterVolume;
    }

    public void setMasterVolume(float pMasterVolume) {
        mMasterVolume = pMasterVolume;
    }
}
