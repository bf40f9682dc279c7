/*
 * Holds the Context given at construction, beside a volatile static field of its type.
 */
package X;

import android.content.Context;

public final class _0WT {
    public static volatile _0WT A01;

    public final Context context;

    public _0WT(Context context) {
        this.context = context;
    }
}
