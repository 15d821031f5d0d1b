package robin.jungle.world2;

import com.ironsource.c.InterstitialListener;

// Runs the action the game set with showInterstitial once the interstitial is gone, then loads the next one.
final class GameInterstitialListener implements InterstitialListener {
    final GameActivity activity;

    GameInterstitialListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdReady() {
        // A ready ad resets the retry state kept by GameActivity.
        GameActivity.resetInterstitialRetry(activity);
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdClosed() {
        // Without a pending action, closing only schedules the next load. onFinished runs on the
        // thread delivering the callback; only the retry is moved to the UI thread.
        if (activity.listener != null) {
            activity.listener.onFinished();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GameActivity.scheduleAdRetry(activity);
            }
        });
    }
}
