/*
 * Base for subscribers that hold a Litho ComponentContext, with a helper that points every element
 * of a collection at one new context.
 */
package app.livingroom;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;

public abstract class ComponentOwnerBase extends BaseEventSubscriber3 {
    public ComponentContext componentContext;

    /**
     * Every element must be a ComponentOwnerBase. Otherwise the cast throws ClassCastException
     * partway through, leaving the earlier elements already updated.
     */
    public static void setComponentOwner(ComponentContext lithoContext, Iterable container) {
        Iterator subscriberIterator = container.iterator();
        while (subscriberIterator.hasNext()) {
            ((ComponentOwnerBase) subscriberIterator.next()).componentContext = lithoContext;
        }
    }

    public ComponentOwnerBase(ComponentContext lithoContext) {
        this.componentContext = lithoContext;
    }
}
