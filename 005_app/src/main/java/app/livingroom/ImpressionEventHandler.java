/*
 * Logs the story when the session already has at least one response; with no answers, an
 * impression does nothing. onEvent in the component registers it on the bus, and the last vote
 * unregisters it.
 */
package app.livingroom;

public final class ImpressionEventHandler extends BrandEquityPollEventSubscriber {
    public final BrandEquityPollController controller;

    public ImpressionEventHandler(BrandEquityPollController brandEquityPollController) {
        this.controller = brandEquityPollController;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.controller.responses.size() > 0) {
            BrandEquityPollController brandEquityPollController = this.controller;
            brandEquityPollController.pollLogger.logStory(brandEquityPollController.storyId, brandEquityPollController.storyType);
        }
    }
}
