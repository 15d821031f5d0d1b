// Stand-in for AndEngine's EngineOptions (org.andengine.engine.options.EngineOptions), written from the game's calls.
package org.andengine.b.c;

public class c {
    public final f c;
    public final org.andengine.b.c.a.b_2 d;
    public final org.andengine.b.a.b_2 e;
    public h f = new h();
    public a_2 g = new a_2();
    public e h = new e();
    public i i_3 = i.SCREEN_ON;

    public c(f orientation, org.andengine.b.c.a.b_2 policy, org.andengine.b.a.b_2 camera) {
        this.c = orientation;
        this.d = policy;
        this.e = camera;
    }
}
