// Stand-in for IabHelper of Google's in-app billing sample (TrivialDrive), written from the game's calls; it reaches no billing service.
package util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import com.android.vending.billing.IInAppBillingService;

public class IabHelper {
    public boolean debugLog, setupDone, disposed, subscriptionsSupported;
    public Context context;
    public ServiceConnection serviceConnection;
    public IInAppBillingService service;
    public OnIabPurchaseFinishedListener purchaseListener;
    public int requestCode;
    public String itemType;
    private String asyncOperation;

    public IabHelper(Context context, String base64PublicKey) { this.context = context; }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("Billing helper disposed");
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) throw new IllegalStateException("Billing not set up: " + operation);
    }

    public void flagStartAsync(String operation) {
        if (asyncOperation != null) throw new IllegalStateException(operation + " while " + asyncOperation + " runs");
        asyncOperation = operation;
    }

    public void flagEndAsync() { asyncOperation = null; }

    /**
     * Calls the listener at once with success; the sample's helper checks setup, flags the async
     * operation and consumes on a background thread.
     */
    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(0, "Consumed " + purchase.sku));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) return false;
        flagEndAsync();
        // Reports response 6 with no purchase whatever the data holds; the sample's helper first
        // checks setup and reads and verifies the purchase.
        if (purchaseListener != null) purchaseListener.onIabPurchaseFinished(new IabResult(6, "No purchase without a store"), null);
        return true;
    }

    public static int getResponseCodeFromBundle(Bundle bundle) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getResponseDesc(int code) {
        // Names only codes 0, 3 and 7; the sample names each known code.
        return code + ":" + (code == 0 ? "OK" : code == 3 ? "Billing Unavailable" : code == 7 ? "Item Already Owned" : "Error");
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class QueryInventoryTask implements Runnable {
        private final IabHelper helper;
        private final QueryInventoryFinishedListener listener;
        private final Handler handler;

        public QueryInventoryTask(IabHelper helper, QueryInventoryFinishedListener listener, Handler handler) {
            this.helper = helper;
            this.listener = listener;
            this.handler = handler;
        }

        @Override public void run() {
            Inventory inventory = new Inventory();
            helper.flagEndAsync();
            handler.post(() -> listener.onQueryInventoryFinished(new IabResult(0, "Inventory queried"), inventory));
        }
    }

    public static class SetupServiceConnection implements ServiceConnection {
        private final IabHelper helper;
        private final OnIabSetupFinishedListener listener;

        public SetupServiceConnection(IabHelper helper, OnIabSetupFinishedListener listener) {
            this.helper = helper;
            this.listener = listener;
        }

        @Override public void onServiceConnected(ComponentName name, IBinder binder) {
            listener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
        }

        @Override public void onServiceDisconnected(ComponentName name) { helper.service = null; }
    }
}
