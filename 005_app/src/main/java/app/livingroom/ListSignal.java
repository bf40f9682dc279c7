/*
 * List-valued signal that keeps its items and reason code, rejecting any reason other than 0, 3 or
 * 5.
 */
package app.livingroom;

import java.util.List;

public final class ListSignal extends Signal2 {
    public final List items;
    public final Integer reason;

    public ListSignal(long j, PackageName packageName, List list, Integer num) {
        super(j, packageName, list, VisibilityState2.LIST);
        this.items = list;
        this.reason = num;
        // Only these reasons are supported for list signals
        switch (num.intValue()) {
            case 0:
            case 3:
            case 5:
                break;
            default:
                // The check runs after the fields are set, but an unsupported reason makes the
                // constructor throw, so no object reaches the caller.
                throw new UnsupportedOperationException();
        }
    }
}
