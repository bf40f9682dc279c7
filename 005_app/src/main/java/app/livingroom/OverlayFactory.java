package app.livingroom;

/** Makes the overlay a native template lays over its ballot video, from the overlay's template. */
public final class OverlayFactory {
    public final ScopedComponent overlay;

    public OverlayFactory(ScopedComponent overlay) {
        this.overlay = overlay;
    }
}
