package app.livingroom;

/** How a player's overlays are shown over its video: whether at all, and how opaque. */
public final class PlayerOverlayConfig {
    public boolean showOverlays = true;
    public float overlayAlpha = 1.0F;
}
