/*
 * Holds a PageSwitcherController, the LithoView it works with and an enabled flag. All three are
 * set once in the constructor and never change.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

public final class ComponentViewBinding extends FailureHandler {
    public final PageSwitcherController controller;
    /** View */
    public final LithoView lithoView;
    public final boolean enabled;

    public ComponentViewBinding(PageSwitcherController controller, LithoView lithoView, boolean enabled) {
        super();
        this.controller = controller;
        this.lithoView = lithoView;
        this.enabled = enabled;
    }
}
