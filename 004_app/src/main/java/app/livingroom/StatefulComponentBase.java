/*
 * Props builder base that also keeps the props object as its state container: setStateAndProps
 * binds the context through setProps and then stores the container. castToSubclass returns the
 * builder as the first type it matches in a fixed list of concrete builder types.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

public abstract class StatefulComponentBase extends PropsBase
{
    public ComponentProps3 stateContainer;
    
    /**
     * Same rule as PropsBase.checkRequiredProps: nothing happens for a null set or when bits 0 to
     * n-1 are all set.
     */
    public static void checkRequiredProps3(final int n, final BitSet set, final String[] a) {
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
    
    public final void setStateAndProps(final ComponentContext2 componentContext2, final ComponentProps3 stateContainer) {
        this.setProps(componentContext2, stateContainer);
        this.stateContainer = stateContainer;
    }
    
    // Returns this builder typed as its concrete subclass.
    public StatefulComponentBase castToSubclass() {
        if (this instanceof ProfilePropsBuilder) {
            return (ProfilePropsBuilder)this;
        }
        if (this instanceof FeedPropsBuilder) {
            return (FeedPropsBuilder)this;
        }
        if (this instanceof GroupsTabComponentBuilder) {
            return (GroupsTabComponentBuilder)this;
        }
        if (this instanceof SearchPropsBuilder) {
            return (SearchPropsBuilder)this;
        }
        if (this instanceof TabPropsBuilder) {
            return (TabPropsBuilder)this;
        }
        if (this instanceof PagePropsBuilder) {
            return (PagePropsBuilder)this;
        }
        if (this instanceof MenuPropsBuilder) {
            return (MenuPropsBuilder)this;
        }
        if (this instanceof CompassSurfaceUnitsPropsBuilder) {
            return (CompassSurfaceUnitsPropsBuilder)this;
        }
        // Anything not matched above must be a DefaultPropsBuilder or this throws
        // ClassCastException, so a new builder type needs its own branch before this line.
        return (DefaultPropsBuilder)this;
    }
}
