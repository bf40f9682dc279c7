package app.livingroom;

/** The live broadcast's configuration flags. */
public final class LiveConfig extends AudioProcessingConfig {
    /** Whether a broadcast leaves a breadcrumb naming its video protocol stack. */
    private static final long LOG_PROTOCOL_STACK = 284567354740001L;
    public final GatekeeperStore mobileConfig;

    public LiveConfig(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
    }

    public final boolean shouldLogProtocolStack() {
        return this.mobileConfig.getBoolean(LOG_PROTOCOL_STACK);
    }
}
