package app.livingroom;

/** The sticker search experiment (service 25556): whether tags show as pills, and the layout variant. */
public final class StickerExperiment {
    private static final long PILLS_ENABLED_KEY = 25556001L;
    private static final long LAYOUT_VARIANT_KEY = 25556002L;

    public final MobileConfig mobileConfig;

    public StickerExperiment(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.get(injector);
    }

    public final boolean isPillsEnabled() {
        return this.mobileConfig.getBooleanOrDefault(PILLS_ENABLED_KEY, false);
    }

    /** One of IntegerPool's entries, ENTRY_1 unless the experiment sets another. */
    public final Integer getLayoutVariant() {
        return Integer.valueOf(this.mobileConfig.getIntOrDefault(LAYOUT_VARIANT_KEY, IntegerPool.ENTRY_1));
    }
}
