/*
 * Holds an Android Context and a Bjl instance, both fixed when the object is constructed.
 */
package X;

import android.content.Context;

public final class BmA {
    public final Context context;
    public final Bjl bjl;

    public BmA(Context context, Bjl bjl) {
        this.context = context;
        this.bjl = bjl;
    }
}
