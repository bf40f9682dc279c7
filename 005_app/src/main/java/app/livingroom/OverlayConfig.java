package app.livingroom;

/** How a fullscreen overlay is laid over the screen: its dim and whether a tap outside closes it. */
public final class OverlayConfig {
    public static final OverlayConfig DEFAULT = new OverlayConfig(0x99000000, true);

    public final int dimColor;
    public final boolean dismissOnOutsideTap;

    public OverlayConfig(int dimColor, boolean dismissOnOutsideTap) {
        this.dimColor = dimColor;
        this.dismissOnOutsideTap = dismissOnOutsideTap;
    }
}
