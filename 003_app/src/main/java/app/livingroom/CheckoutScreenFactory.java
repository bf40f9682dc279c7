package app.livingroom;

import android.content.Context;

/** Makes the checkout navigation's body screens and dialogs. */
public final class CheckoutScreenFactory {
    public final Context context;
    public final ScopeSnapshot injector;
    public final ShippingParamsHelper shippingParamsHelper = new ShippingParamsHelper();

    public CheckoutScreenFactory(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
        this.injector = new ScopeSnapshot(1, injector);
    }
}
