// Stand-in for Play Services' ConnectionResult, written from the game's calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
