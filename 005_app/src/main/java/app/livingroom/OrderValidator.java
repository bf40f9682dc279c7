/*
 * Checks that a list of Ordered items has strictly increasing getOrder values and returns the same
 * list when it does.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public class OrderValidator {
    // Requires the items to be in strictly increasing order.
    public ImmutableList validateOrder(ImmutableList list) {
        boolean ordered = true;
        // Lists of zero or one element pass without being read. Orders 1, 3, 3 fail at index 2
        // because 3 >= 3.
        if(list.size() >= 2) {
            Ordered previous = (Ordered) list.get(0);
            int i = 1;
            while(i < list.size()) {
                Ordered current = (Ordered) list.get(i);
                if(previous.getOrder() >= current.getOrder()) {
                    ordered = false;
                    break;
                }
                i++;
                previous = current;
            }
        }

        // A broken order throws IllegalStateException, not IllegalArgumentException.
        Preconditions.checkState(ordered);
        return list;
    }
}
