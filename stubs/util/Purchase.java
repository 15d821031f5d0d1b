// Stand-in for Purchase of Google's in-app billing sample (TrivialDrive), written from the game's calls.
package util;

public class Purchase {
    public String sku;

    public Purchase(String sku) { this.sku = sku; }
}
