// Stand-in for Facebook's share/invite helper (com.facebook.share.a.a_2), written from the game's calls: it shares nothing.
package com.facebook.share.a;

public class a_2 {
    public static void a() {}
}
