// Stand-in for AndroidX AppCompat's AlertDialog (androidx.appcompat.app.b_2) and its Builder a_2, shown as a plain android.app.AlertDialog; written from the game's calls.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public static class a_2 {
        private final Context context;
        public final Params a = new Params();

        public a_2(Context context) { this.context = context; }

        public void b() {
            new AlertDialog.Builder(context).setMessage(a.h).setPositiveButton(a.i, a.k)
                    .setNegativeButton(a.l, a.n).setNeutralButton(a.o, a.q).show();
        }
    }

    public static class Params {
        public CharSequence h, i, l, o;
        public DialogInterface.OnClickListener k, n, q;
    }
}
