// Stand-in for ironSource's rewarded-video manager (com.ironsource.c.av), written from the game's calls: a shown video rewards at once.
package com.ironsource.c;

import com.ironsource.c.f.l;

public class av {
    public l u;
    public State s = new State();

    public void a(String placementName) {
        RewardedVideoListener listener = ae.a().e_3.a;
        if (listener == null) return;
        listener.onRewardedVideoAdOpened();
        // Rewards with u, not placementName.
        listener.onRewardedVideoAdRewarded(u);
        listener.onRewardedVideoAdClosed();
    }

    public static class State {
        public String f;
    }
}
