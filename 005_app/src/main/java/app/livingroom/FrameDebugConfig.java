package app.livingroom;

/** Whether the channel feed's frames are measured, and shown in an overlay. */
public final class FrameDebugConfig {
    public final Object mobileConfig;
    public boolean overlayEnabled;

    public FrameDebugConfig(InjectorLike injector) {
        this.mobileConfig = ServiceLocator.get(0, 41425, injector);
    }

    public final boolean isOverlayEnabled() {
        return overlayEnabled;
    }
}
