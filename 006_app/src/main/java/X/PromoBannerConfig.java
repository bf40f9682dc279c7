package X;

import app.livingroom.InjectorLike;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigModule;

/** The switches of the page admin promo dialog, read from the mobile config. */
public final class PromoBannerConfig {
    public final MobileConfig mobileConfig;

    public PromoBannerConfig(InjectorLike injector) {
        this.mobileConfig = MobileConfigModule.getInstance(injector);
    }
}
