package app.livingroom;

/** Hears how the camera's publish preparation ended; a failure shows the publish error. */
public final class PublishCallbackImpl {
    private final InspirationCameraPublishHelper publishHelper;

    public PublishCallbackImpl(InspirationCameraPublishHelper publishHelper) {
        this.publishHelper = publishHelper;
    }

    public final void onPreparationFailed() {
        InspirationCameraPublishHelper.showPublishError(this.publishHelper);
    }
}
