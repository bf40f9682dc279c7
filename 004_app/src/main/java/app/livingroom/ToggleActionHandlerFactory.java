/*
 * Hands out a new ToggleActionHandler per call, each reaching the shared ToggleSettings through
 * this factory when it handles an event.
 */
package app.livingroom;

public final class ToggleActionHandlerFactory implements ComponentHolder2 {
    public final ToggleSettings settings;

    public ToggleActionHandlerFactory(ToggleSettings toggleSettings) {
        this.settings = toggleSettings;
    }

    @Override // app.livingroom.ComponentHolder2
    public final ActionHandler createActionHandler() {
        return new ToggleActionHandler(this);
    }
}
