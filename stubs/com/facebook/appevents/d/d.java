// Stand-in for Facebook's automatic purchase-logging switch (com.facebook.appevents.d.d), written from the game's calls: it is off.
package com.facebook.appevents.d;

public class d {
    public static boolean b() { return false; }
}
