// Stand-in for Play billing's AIDL IInAppBillingService, written from the game's one call; nothing on this device implements it.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
}
