package app.livingroom;

/** What the add-to-post tray reports back to: the camera's post-capture controllers that opened it. */
public final class GuideListener {
    public final Object host;

    public GuideListener(Object host) {
        this.host = host;
    }
}
