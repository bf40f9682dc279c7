/*
 * On any event, calls ViewCallbacks.refresh for the stored host; the event itself is not read.
 */
package app.livingroom;

public final class ViewStateResetSubscriber extends ObjectiveModelSpec {
    public final ViewCallbacks host;

    public ViewStateResetSubscriber(ViewCallbacks callToActionComponent) {
        this.host = callToActionComponent;
    }

    @Override
    public final void onExecute(Event event) {
        ViewCallbacks.refresh(this.host);
    }
}
