package app.livingroom;

/** Whether a flyout (comments, reactions) is open over the channel feed. */
public final class FlyoutState {
    public static volatile boolean isOpen;

    private FlyoutState() {
    }
}
