// Stand-in for AndEngine's PathModifier (org.andengine.entity.modifier.PathModifier), written from the game's calls (duration folded: 3 s).
package org.andengine.c.a;

/**
 * Duration is fixed at 3 seconds here, whereas AndEngine's PathModifier takes it as an argument.
 */
public class m extends e {
    final b_2 path;

    public m(b_2 path, h.a_2 l) {
        super(3, l);
        this.path = path;
    }

    void apply(org.andengine.c.a_2 item, float p) {
        float[] x = path.a, y = path.b;
        int n = path.n;
        if (n == 0) return;
        float total = 0;
        for (int k = 1; k < n; k++) total += (float) Math.hypot(x[k] - x[k - 1], y[k] - y[k - 1]);
        float left = total * p;
        for (int k = 1; k < n; k++) {
            float seg = (float) Math.hypot(x[k] - x[k - 1], y[k] - y[k - 1]);
            if (left <= seg && seg > 0) {
                item.b(mix(x[k - 1], x[k], left / seg), mix(y[k - 1], y[k], left / seg));
                return;
            }
            left -= seg;
        }
        item.b(x[n - 1], y[n - 1]);
    }

    public static class b_2 {
        public float[] a, b;
        int n;

        public b_2(int capacity) {
            a = new float[capacity];
            b = new float[capacity];
        }

        public b_2 a(float x, float y) {
            a[n] = x;
            b[n++] = y;
            return this;
        }
    }
}
