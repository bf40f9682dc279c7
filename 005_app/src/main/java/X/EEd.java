/*
 * Keeps one Android Context reference, final and set only by the constructor.
 */
package X;

import android.content.Context;

public final class EEd {
    public final Context context;

    public EEd(Context context) {
        this.context = context;
    }
}
