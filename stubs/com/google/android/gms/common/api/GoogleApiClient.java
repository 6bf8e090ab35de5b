// Play services stand-in (sign-in service not rebuilt): signed in or not, and each board's best score.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    private boolean connected;
    private final Map<String, Long> scores = new HashMap<>();

    /**
     * Connects at once; the real client connects asynchronously.
     */
    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public Map<String, Long> getScores() {
        return scores;
    }
}
