/*
 * Exposes the action handler given at construction through the ComponentHolder2 interface.
 */
package app.livingroom;

public final class StagingGroundProviderWrapper implements ComponentHolder2 {
    public final ActionHandler delegate;

    public StagingGroundProviderWrapper(ActionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public ActionHandler getActionHandler() {
        return this.delegate;
    }
}
