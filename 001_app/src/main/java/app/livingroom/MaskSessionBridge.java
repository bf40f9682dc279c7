package app.livingroom;

/**
 * Ties a mask effect's session to the inspiration capture it runs in and the plugin host.
 */
public final class MaskSessionBridge {
    public final InspirationCaptureHelper captureHelper;
    public final MaskEffectHost effectHost;

    public MaskSessionBridge(InspirationCaptureHelper captureHelper, MaskEffectHost effectHost) {
        this.captureHelper = captureHelper;
        this.effectHost = effectHost;
    }
}
