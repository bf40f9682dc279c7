/*
 * Tells whether a typed-array entry holds a color int.
 */
package app.livingroom;

import android.content.res.TypedArray;
import android.util.TypedValue;

public final class TypedArrayUtil {
    /**
     * Shared scratch value, locked by each caller so that concurrent checks take turns instead of
     * overwriting it.
     */
    private static final TypedValue sTmpValue = new TypedValue();

    public static boolean isColorAttribute(TypedArray typedArray, int index) {
        TypedValue tv = sTmpValue;
        synchronized (tv) {
            typedArray.getValue(index, tv);
            // Any color-int format between the first and last color types counts, such as #RGB or
            // #AARRGGBB.
            return (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && tv.type <= TypedValue.TYPE_LAST_COLOR_INT);
        }
    }
}
