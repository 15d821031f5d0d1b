// Stand-in for AndEngine's IGameInterface (org.andengine.ui.IGameInterface), written from the game's calls.
package org.andengine.f;

public interface a_2 {
    interface a_3 {
        void a();
    }

    interface b_2 {
        void a(org.andengine.c.c.e scene);
    }

    interface c {
        void a();
    }
}
