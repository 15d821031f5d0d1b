// Stand-in for Facebook's CallbackManagerImpl (com.facebook.internal.d), written from the game's calls: it takes results and does nothing.
package com.facebook.internal;

public class d implements com.facebook.d {
    public void a(int requestCode) {}
}
