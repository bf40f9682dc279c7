package app.livingroom;

/** Carries background style changes back to the listener that registered it. */
public final class BackgroundStyleCallback {
    public final BackgroundStyleListener listener;

    public BackgroundStyleCallback(BackgroundStyleListener listener) {
        this.listener = listener;
    }
}
