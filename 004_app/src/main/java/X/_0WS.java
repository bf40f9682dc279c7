/*
 * Holds the Context given at construction, beside a volatile static field of its type.
 */
package X;

import android.content.Context;

public final class _0WS {
    public static volatile _0WS A01;

    public final Context context;

    public _0WS(Context context) {
        this.context = context;
    }
}
