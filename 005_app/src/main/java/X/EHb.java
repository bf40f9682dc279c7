/*
 * Keeps one Android Context reference; ERi holds an instance of this class in its field hb.
 */
package X;

import android.content.Context;

public final class EHb {
    public final Context context;

    public EHb(Context context) {
        this.context = context;
    }
}
