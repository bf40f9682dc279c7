/*
 * Maps an integer slot to a label taken from a string-array resource. The first call builds a
 * static slot-to-label map, and every later call reuses it.
 */
package app.livingroom;

import android.content.Context;

import java.util.HashMap;

public final class LabelResolver {

    public static HashMap labelsBySlot;

    public static final String getLabel(Integer slot, Context context) {
        // The map is filled only once, using the Context from the first call; later calls ignore
        // their context argument.
        if (LabelResolver.labelsBySlot == null) {
            LabelResolver.labelsBySlot = new HashMap();
            final String[] array2 = context.getResources().getStringArray(2130903040);
            final Integer[] all = VisibilityState2.getAll(9);
            for (final Integer entry : all) {
                final int slot2 = toSlot(entry);
                // Each array index comes from toSlot, so the resource array needs an entry at
                // every slot produced. For example, entry 3 stores array2[3] under key 3.
                LabelResolver.labelsBySlot.put(slot2, array2[slot2]);
            }
        }
        // Any slot outside 1 to 8 maps to 0. For example, 42 returns the label stored under 0, or
        // null if key 0 was never filled. A null slot throws NullPointerException when it is
        // unboxed.
        return (String) LabelResolver.labelsBySlot.get(toSlot(slot));
    }

    /**
     * Returns 1 through 8 unchanged and 0 for every other value.
     */
    private static int toSlot(Integer n) {
        switch (n) {
            default: {
                return 0;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            case 6: {
                return 6;
            }
            case 7: {
                return 7;
            }
            case 8: {
                return 8;
            }
        }
    }
}
