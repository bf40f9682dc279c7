/*
 * On any event, asks CallToActionController to refresh its host's call to action; the event
 * contents are ignored.
 */
package app.livingroom;

public final class CallToActionRefreshSubscriber extends ObjectiveModelSpec {
    public final CallToActionController host;

    public CallToActionRefreshSubscriber(CallToActionController callToActionController) {
        this.host = callToActionController;
    }

    @Override
    public final void onExecute(Event event) {
        CallToActionController.refreshCallToAction(this.host);
    }
}
