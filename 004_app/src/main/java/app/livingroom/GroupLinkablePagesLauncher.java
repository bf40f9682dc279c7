/*
 * Returns a new pages props builder on each call; the context is not read.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class GroupLinkablePagesLauncher {
    public static GroupLinkablePagesBuilder newBuilder(ComponentContext context) {
        return new GroupLinkablePagesBuilder();
    }
}
