package app.livingroom;

/**
 * The share experiment's switches (service 10273), read from the mobile config of the share
 * links, whose sfnsn prefix (854153031451747L) ShareUrlBuilder reads itself through provider.
 */
public final class ShareExperimentGate {
    // The config's boolean params, after its string prefix param.
    private static final long EXTERNAL_ID = 291203078095972L;
    private static final long NATIVE_SHARE_LOGGING = 291203078161509L;
    private static final long WHATSAPP_CTA = 291203078227046L;

    public final InjectorLike provider;

    public ShareExperimentGate(InjectorLike provider) {
        this.provider = provider;
    }

    private GatekeeperStore store() {
        return (GatekeeperStore) ServiceLocator.get(0, 41425, this.provider);
    }

    /** Whether shared links carry a fresh extid (WhatsApp links then carry no funlid). */
    public final boolean isEnabled() {
        return store().getBooleanOrDefault(EXTERNAL_ID, false);
    }

    /** Whether the native share sheet's choices are logged. */
    public final boolean isNativeShareLoggingEnabled() {
        return store().getBooleanOrDefault(NATIVE_SHARE_LOGGING, false);
    }

    /** Whether the share menu offers the WhatsApp call to action. */
    public final boolean isWhatsAppCtaEnabled() {
        return store().getBooleanOrDefault(WHATSAPP_CTA, false);
    }
}
