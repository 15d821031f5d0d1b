// Stand-in for AndEngine's IEntity (org.andengine.entity.IEntity), written from the game's calls.
package org.andengine.c;

public interface b_2 {
    boolean a(b_2 other);

    void c(boolean ignoreUpdate);

    void b(boolean visible);

    void N();

    boolean B_();

    void U();
}
