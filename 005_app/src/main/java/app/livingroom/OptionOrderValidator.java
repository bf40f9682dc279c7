/*
 * Applies the base strictly-increasing order check to option lists and returns the same list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class OptionOrderValidator extends OrderValidator {
    @Override
    public final ImmutableList validateOrder(ImmutableList list) {
        super.validateOrder(list);
        return list;
    }
}
