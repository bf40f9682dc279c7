/*
 * Base for props builders: setProps records the context on a props object, and checkRequiredProps
 * rejects a build with unsupplied props.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

public abstract class PropsBase
{
    public static void checkRequiredProps(final int n, final BitSet set, final String[] a) {
        // Bit i marks prop i as supplied. Example: n=3 with bits {0, 2} throws an exception naming
        // a[1].
        if (set == null || set.nextClearBit(0) >= n) {
            return;
        }
        final ArrayList list = new ArrayList();
        for (int i = 0; i < n; ++i) {
            if (!set.get(i)) {
                list.add(a[i]);
            }
        }
        throw new IllegalStateException(StringUtil2.concat("The following props are not marked as optional and were not supplied: ", Arrays.toString(list.toArray())));
    }
    
    public final void setProps(final ComponentContext2 context, final ComponentProps3 componentProps3) {
        componentProps3.context = context;
    }
}
