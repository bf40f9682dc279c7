package app.livingroom;

/**
 * Carries the publish controller to the pages interception result, so publishing can go on once
 * the server has answered.
 */
public final class PublishCallbackWrapper {
    public final ComposerPublishController controller;

    public PublishCallbackWrapper(ComposerPublishController controller) {
        this.controller = controller;
    }
}
