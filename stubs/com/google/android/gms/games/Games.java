// Stand-in for Play Games' Games entry point (leaderboards and achievements), written from the game's calls: it keeps scores and unlocks in memory.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * submitScore and unlock only record into these in-memory collections, keeping the highest score
 * for each leaderboard. Play Games sends them to its servers.
 */
public final class Games {
    public static final Object API = new Object(), SCOPE_GAMES = new Object();
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final AchievementsApi Achievements = new AchievementsApi();

    public static class LeaderboardsApi {
        public final Map<String, Long> scores = new HashMap<>();

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) { scores.merge(leaderboardId, score, Math::max); }

        public Intent getAllLeaderboardsIntent(GoogleApiClient client) { return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"); }
    }

    public static class AchievementsApi {
        public final Set<String> unlocked = new HashSet<>();

        public void unlock(GoogleApiClient client, String achievementId) { unlocked.add(achievementId); }

        public Intent getAchievementsIntent(GoogleApiClient client) { return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"); }
    }
}
