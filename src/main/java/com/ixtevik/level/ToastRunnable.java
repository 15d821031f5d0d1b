/*
 * Shows a stored message as a long Toast on the store scene's game activity; the store posts
 * instances through runOnUiThread.
 */
package com.ixtevik.level;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final String message;
    final StoreScene storeScene;

    ToastRunnable(StoreScene storeScene, String message) {
        this.storeScene = storeScene;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(storeScene.game.activity, message, Toast.LENGTH_LONG).show();
    }
}
