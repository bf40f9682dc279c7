/*
 * Keeps the Android Context passed to its constructor in a public final field.
 */
package X;

import android.content.Context;

public final class BpU {
    public final Context context;

    public BpU(Context context) {
        this.context = context;
    }
}
