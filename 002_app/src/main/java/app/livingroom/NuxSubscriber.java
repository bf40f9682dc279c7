/*
 * Keeps a reference to the owning controller for its state subscriber base and adds no handling of
 * its own.
 */
package app.livingroom;

public final class NuxSubscriber extends StateSubscriberBase {
    public final LiveEventsNuxController controller;

    public NuxSubscriber(LiveEventsNuxController liveEventsNuxController) {
        this.controller = liveEventsNuxController;
    }
}
