// Stand-in for Facebook's CallbackManager (com.facebook.d), written from the game's calls.
package com.facebook;

public interface d {
    void a(int requestCode);
}
