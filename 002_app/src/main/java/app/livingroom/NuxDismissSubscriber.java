/*
 * Listens for living room NUX events and closes the NUX dialog when an event carries the dismissed
 * flag. Other events are ignored, and dismissDialog does nothing when no dialog is held.
 */
package app.livingroom;

public final class NuxDismissSubscriber extends BaseEventSubscriber {
    public final LiveEventsNuxController controller;

    public NuxDismissSubscriber(LiveEventsNuxController liveEventsNuxController) {
        this.controller = liveEventsNuxController;
    }

    @Override
    public final Class getEventClass() {
        return LiveNuxEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((LiveNuxEvent) event).dismissed) {
            ((NuxDialogController) ServiceLocator.get(3, 25185, this.controller.injector)).dismissDialog();
        }
    }
}
