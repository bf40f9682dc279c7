package app.livingroom;

/**
 * What the boost screens share across a flow: which app they run in and the date helper their
 * footers count days with.
 */
public final class BoostConfig {
    public static volatile BoostConfig instance;
    /** The app this build runs as; the main app links its own terms screen. */
    public static AppProduct currentProduct = AppProduct.MAIN;

    public final BoostDateHelper dateHelper;
    /** When on, the main app too links the web terms instead of its own terms screen. */
    public final FeatureCheck termsLinkGate = new FeatureCheck();

    private BoostConfig(InjectorContext injector) {
        this.dateHelper = BoostDateHelper.getInstance(injector);
    }

    public static BoostConfig getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (BoostConfig.class) {
                if (instance == null) {
                    instance = new BoostConfig(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
