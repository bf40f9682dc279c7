package app.livingroom;

/** What the emoji controller reports a picked emoji to: the camera's post-capture controllers. */
public final class EmojiListener {
    public final InspirationPostCaptureControllersInitializer initializer;

    public EmojiListener(InspirationPostCaptureControllersInitializer initializer) {
        this.initializer = initializer;
    }
}
