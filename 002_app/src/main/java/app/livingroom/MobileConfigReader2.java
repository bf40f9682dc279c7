package app.livingroom;

/** The app's mobile config, as the classes that reach it through the injector read it. */
public final class MobileConfigReader2 {
    public final MobileConfigReader mobileConfig;

    public MobileConfigReader2(MobileConfigReader mobileConfig) {
        this.mobileConfig = mobileConfig;
    }
}
