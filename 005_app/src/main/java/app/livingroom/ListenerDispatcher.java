/*
 * On each ScrollEvent2, calls onScrolled on every CollapseListener in the controller's listener
 * set, in the set's iteration order.
 */
package app.livingroom;

import java.util.Set;

public final class ListenerDispatcher extends EventListenerBase {
    public final SessionController controller;

    public ListenerDispatcher(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final void onEvent(Event event) {
        for (CollapseListener onScrolled : (Set<CollapseListener>) this.controller.listeners) {
            onScrolled.onScrolled();
        }
    }
}
