// Stand-in for Inventory of Google's in-app billing sample (TrivialDrive), written from the game's calls: owned purchases by sku, none unless put in.
package util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    public final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) { return purchases.get(sku); }
}
