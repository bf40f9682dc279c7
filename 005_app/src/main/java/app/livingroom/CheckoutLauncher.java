package app.livingroom;

/** Opens the checkout of a lead-gen form's product, and keeps the receiver of its result while it runs. */
public final class CheckoutLauncher {
    public final CheckoutIntentFactory intentFactory;
    /** The receiver registered for the checkout last launched. */
    public CheckoutRegistration checkoutCallback;

    public CheckoutLauncher(InjectorLike injector) {
        this.intentFactory = new CheckoutIntentFactory(injector);
    }
}
