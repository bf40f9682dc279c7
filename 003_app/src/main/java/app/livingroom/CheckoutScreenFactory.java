package app.livingroom;

import com.google.common.base.Optional;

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

    /** The buyer closed the checkout: the close is logged with the checkout's id, when it has one. */
    public final void onCheckoutClosed(Optional checkoutId) {
        new CheckoutCloseLogger(AnalyticsLogger.getInstance(this.injector.scopeAwareInjector)).logClose(checkoutId);
    }
}
