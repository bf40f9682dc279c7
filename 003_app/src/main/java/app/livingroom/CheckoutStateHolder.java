/*
 * Creates one holder for the whole process on first use, with double-checked locking, and keeps
 * one state store per checkout type in a map guarded by the holder's monitor. getListenerHolder,
 * forCheckoutType and forType all lead to getStateStore, so each returns the same store for a
 * given type.
 */
package app.livingroom;

import java.util.HashMap;

/** Gives each kind of checkout its state store and validator, kept for the app's life. */
public final class CheckoutStateHolder {
    /**
     * volatile lets the double-checked creation hand other threads a fully built holder.
     */
    private static volatile CheckoutStateHolder instance;
    private final HashMap<CheckoutType, CheckoutStateStore> stores = new HashMap<>();
    private final PaymentFlowLogger logger;

    private CheckoutStateHolder(PaymentFlowLogger logger) {
        this.logger = logger;
    }

    public static CheckoutStateHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (CheckoutStateHolder.class) {
                if (instance == null) {
                    // The first call's injector supplies the logger; the injectors of later calls
                    // are ignored.
                    instance = new CheckoutStateHolder(PaymentFlowLogger.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public final synchronized CheckoutStateStore getStateStore(CheckoutType type) {
        CheckoutStateStore store = this.stores.get(type);
        // Created on first request: two calls with EVENT_TICKETING return one store.
        if (store == null) {
            store = new CheckoutStateStore(this, this.logger);
            this.stores.put(type, store);
        }
        return store;
    }

    public final CheckoutStateStore getListenerHolder(CheckoutType type) {
        return getStateStore(type);
    }

    public final CheckoutStateStore forCheckoutType(CheckoutType type) {
        return getStateStore(type);
    }

    public final CheckoutDataValidator getValidator(CheckoutType type) {
        return new CheckoutDataValidator();
    }

    public final CheckoutStateStore forType(CheckoutType checkoutType) {
        return forCheckoutType(checkoutType);
    }
}
