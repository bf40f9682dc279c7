package app.livingroom;

/**
 * What the share button reports to once it is ready: the post-capture controllers, whose setup
 * then goes on.
 */
public final class StickerListener implements ShareReadyListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public StickerListener(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onShareReady() {
        this.initializer.scheduleUpdate();
    }
}
