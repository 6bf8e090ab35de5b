// Play Games stand-in: a score is kept when it beats the best on its board, which the board's
// intent carries.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    public static final String EXTRA_PLAYER_SCORE = "playerScore";

    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

    public static class LeaderboardsApi {
        public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return new Intent(ACTION_VIEW_LEADERBOARD)
                    .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                    .putExtra(EXTRA_PLAYER_SCORE, apiClient.getScores().get(leaderboardId));
        }

        /**
         * Keeps the higher score in a local map, where Play Games sends it to its service.
         */
        public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            apiClient.getScores().merge(leaderboardId, score, Math::max);
        }
    }
}
