/*
 * Each getBillingHelper call takes the class lock and gets the context-scoped holder. It builds a
 * new controller only when enter returns true, returns the holder's value, and releases the holder
 * in finally.
 */
package app.livingroom;

/**
 * Hands a context its in-app purchase controller, one controller per context.
 */
public final class BillingStore {
    private final InjectorContext injector;

    private BillingStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static BillingStore getInstance(InjectorContext injector) {
        return new BillingStore(injector);
    }

    public InAppPurchaseController getBillingHelper() {
        synchronized (InAppPurchaseController.class) {
            // The static holder is replaced by whatever obtain returns, so this runs only under
            // the class lock above.
            InAppPurchaseController.sharedInstance = ContextScopedInjection.obtain(InAppPurchaseController.sharedInstance);
            try {
                if (InAppPurchaseController.sharedInstance.enter(this.injector)) {
                    InAppPurchaseController.sharedInstance.value = new InAppPurchaseController((InjectorContext) InAppPurchaseController.sharedInstance.getScopeAwareInjector());
                }
                return (InAppPurchaseController) InAppPurchaseController.sharedInstance.value;
            } finally {
                // Runs even if building the controller throws, so the holder is released on every
                // path.
                InAppPurchaseController.sharedInstance.release();
            }
        }
    }
}
