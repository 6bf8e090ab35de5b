// AndEngine stand-in (no renderer): scene, audio managers, and a clock on the main looper running the
// timer handlers while started.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.BaseAudioManager;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
    private final BaseAudioManager mSoundManager = new BaseAudioManager();
    private final BaseAudioManager mMusicManager = new BaseAudioManager();
    private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private long mLastTick;
    private Scene mScene;

    public Engine(EngineOptions pEngineOptions) {
    }

    public BaseAudioManager getSoundManager() {
        return mSoundManager;
    }

    public BaseAudioManager getMusicManager() {
        return mMusicManager;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public void registerUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void start() {
        stop();
        mLastTick = SystemClock.uptimeMillis();
        // Update handlers run here on the main looper about every 16 ms, while AndEngine's Engine
        // runs them on its own update thread.
        mHandler.postDelayed(mTick, 16);
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        for (TimerHandler updateHandler : new ArrayList<>(mUpdateHandlers))
            updateHandler.onUpdate((now - mLastTick) / 1000f);
        mLastTick = now;
        mHandler.postDelayed(mTick, 16);
    }
}
