// Stand-in for AndEngine's IEntityModifier (org.andengine.entity.modifier.IEntityModifier), written from the game's calls.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g {
    interface a_2 {
        void a(org.andengine.g.g.g modifier, Object item);

        void a(Object item);
    }
}
