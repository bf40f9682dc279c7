package app.livingroom;

/**
 * What the manual creation screen needs once an appointment is saved: the upsell check of
 * BookingUpsellHelper, run through its task runner.
 */
public final class ClientImporter extends BookingUpsellHelper {
    public ClientImporter(InjectorLike injector) {
        super(injector);
    }
}
