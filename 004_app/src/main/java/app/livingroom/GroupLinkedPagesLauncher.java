/*
 * Gives a new pages props builder on each call, ignoring the context.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class GroupLinkedPagesLauncher {
    public static GroupLinkedPagesBuilder newBuilder(ComponentContext context) {
        return new GroupLinkedPagesBuilder();
    }
}
