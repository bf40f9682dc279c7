package app.livingroom;

/**
 * The automatic photo captioning gate, android_automatic_photo_captioning (index 41 in
 * GatekeeperRegistry's names). Feed and timeline queries ask for generated captions only when it is
 * on; it is off unless the session's gatekeepers set it.
 */
public final class CaptioningGatekeeper {
    private static final int AUTOMATIC_PHOTO_CAPTIONING = 41;

    private final GatekeeperStore2 gatekeepers;

    public CaptioningGatekeeper(GatekeeperStore2 gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    public static CaptioningGatekeeper get(InjectorLike injector) {
        return new CaptioningGatekeeper(GatekeeperCache.getInstance(injector));
    }

    public boolean isEnabled() {
        return this.gatekeepers.getBoolean(AUTOMATIC_PHOTO_CAPTIONING, false);
    }
}
