// Stand-in for ironSource's rewarded-video listener interface (never named by the game), with the callbacks this stand-in makes.
package com.ironsource.c;

import com.ironsource.c.d.c;
import com.ironsource.c.f.l;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();
    void onRewardedVideoAdRewarded(l placement);
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdShowFailed(c error);
}
