// AndEngine stand-in: calls back each time the engine's clock has run its seconds.
package org.andengine.engine.handler.timer;

public class TimerHandler {
    private final float mTimerSeconds;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mTimerCallback = pTimerCallback;
    }

    public void onUpdate(float pSecondsElapsed) {
        mSecondsElapsed += pSecondsElapsed;
        // This keeps firing each period, while AndEngine's two-argument TimerHandler fires once
        // until reset.
        if (mSecondsElapsed >= mTimerSeconds) {
            mSecondsElapsed -= mTimerSeconds;
            mTimerCallback.onTimePassed(this);
        }
    }

    public void reset() {
        mSecondsElapsed = 0;
    }
}
