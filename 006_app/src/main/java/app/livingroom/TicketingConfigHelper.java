package app.livingroom;

/** Reads the ticket flow's settings from the mobile config. */
public final class TicketingConfigHelper {
    public final MobileConfig mobileConfig;

    public TicketingConfigHelper(InjectorLike injector) {
        this.mobileConfig = (MobileConfig) ServiceLocator.getService(0, 41425, injector);
    }
}
