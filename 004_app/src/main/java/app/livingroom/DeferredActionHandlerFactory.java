/*
 * Implements ComponentHolder2 by handing out a new DeferredToggleAction built from this factory,
 * which keeps the ToggleSettings it was given.
 */
package app.livingroom;

public final class DeferredActionHandlerFactory implements ComponentHolder2 {
    public final ToggleSettings settings;

    public DeferredActionHandlerFactory(ToggleSettings toggleSettings) {
        this.settings = toggleSettings;
    }

    @Override // app.livingroom.ComponentHolder2
    public final ActionHandler createActionHandler() {
        return new DeferredToggleAction(this);
    }
}
