// AndEngine stand-in (no renderer or audio device reads the options); it serves as its own render
// and audio options.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
    }

    /**
     * Returns itself, unlike AndEngine's separate RenderOptions object.
     */
    public EngineOptions getRenderOptions() {
        return this;
    }

    public EngineOptions getAudioOptions() {
        return this;
    }

    public void setDithering(boolean pDithering) {
    }

    public void setNeedsSound(boolean pNeedsSound) {
    }

    public void setNeedsMusic(boolean pNeedsMusic) {
    }
}
