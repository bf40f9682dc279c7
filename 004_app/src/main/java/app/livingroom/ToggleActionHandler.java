/*
 * Action handler that flips enabled on the ToggleSettings reached through its factory, then runs
 * refreshContent and notifyDataSetChanged; both arguments are ignored and the result is always
 * null.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class ToggleActionHandler implements ActionHandler {
    public final ToggleActionHandlerFactory factory;

    public ToggleActionHandler(ToggleActionHandlerFactory toggleActionHandlerFactory) {
        this.factory = toggleActionHandlerFactory;
    }

    @Override // app.livingroom.ActionHandler
    public final Object handle(EventHandler eventHandler, Object obj) {
        ToggleActionHandlerFactory toggleActionHandlerFactory = this.factory;
        ToggleSettings toggleSettings = toggleActionHandlerFactory.settings;
        // Each call inverts the flag, so two calls restore it.
        toggleSettings.enabled = !toggleSettings.enabled;
        ToggleSettings.refreshContent(toggleSettings);
        toggleActionHandlerFactory.settings.notifyDataSetChanged();
        return null;
    }
}
