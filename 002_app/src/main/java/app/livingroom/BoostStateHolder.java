/*
 * Bundles the collaborators a boost screen uses: the button factory, disclaimer formatter, mobile
 * config, shared boost cache and event tracker. It stores them unchanged and has no logic of its
 * own.
 */
package app.livingroom;

public class BoostStateHolder {
    public final AdInterfacesButtonFactory adInterfacesButtonFactory;
    public final BoostDisclaimerFormatter disclaimerFormatter;
    public final MobileConfig mobileConfig;
    public final BoostCache boostCache;
    public final BoostEventTracker eventTracker;

    public BoostStateHolder(AdInterfacesButtonFactory adInterfacesButtonFactory, BoostDisclaimerFormatter disclaimerFormatter, MobileConfig mobileConfig, BoostCache boostCache, BoostEventTracker eventTracker) {
        this.adInterfacesButtonFactory = adInterfacesButtonFactory;
        this.disclaimerFormatter = disclaimerFormatter;
        this.mobileConfig = mobileConfig;
        this.boostCache = boostCache;
        this.eventTracker = eventTracker;
    }
}
