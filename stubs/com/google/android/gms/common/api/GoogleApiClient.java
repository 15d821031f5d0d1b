// Stand-in for Play Services' GoogleApiClient, written from the game's calls: it connects when asked, without a server.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

/**
 * connect() here succeeds at once and calls onConnected(null) synchronously, and failure listeners
 * are never called. The real client connects asynchronously and can fail.
 */
public class GoogleApiClient {
    private ConnectionCallbacks callbacks;
    private boolean connected;

    public void connect() {
        if (connected) return;
        connected = true;
        if (callbacks != null) callbacks.onConnected(null);
    }

    public boolean isConnected() { return connected; }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {}

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { return this; }

        public Builder addApi(Object api) { return this; }

        public Builder addScope(Object scope) { return this; }

        public GoogleApiClient build() { return client; }
    }
}
