/*
 * Props base that binds a ComponentContext2 to a props object through the inherited setProps, and
 * offers a required-props check. bindTo and init do the same thing, so either one can start a
 * builder.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

public abstract class ComponentPropsBase extends PropsBase
{
    /**
     * Same rule as PropsBase.checkRequiredProps: a null set skips the check, and otherwise each
     * index below n whose bit is clear is named in the exception.
     */
    public static void checkRequiredProps2(final int n, final BitSet set, final String[] a) {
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
    
    public final void bindTo(final ComponentContext2 componentContext2, final ModuleProvider2 componentProps3) {
        this.setProps(componentContext2, componentProps3);
    }

    /** Binds the context to the props the builder starts from. */
    public final void init(final ComponentContext2 componentContext2, final ModuleProvider2 props) {
        this.setProps(componentContext2, props);
    }
}
