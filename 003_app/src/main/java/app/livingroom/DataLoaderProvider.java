/*
 * One instance serves the whole process: the first getInstance call creates it, and each later
 * call returns that same object whatever injector it passes. Loaders, validators and shipping
 * params builders are made new on every call, while data managers are cached, one per payment item
 * type.
 */
package app.livingroom;

import com.facebook.payments.model.PaymentItemType;

import java.util.HashMap;

/**
 * Gives each kind of checkout its loader, validator, shipping params builder and one data manager, kept for the app's life.
 */
public final class DataLoaderProvider {
    /**
     * volatile, so the double-checked creation in getInstance never hands another thread an object
     * that is only partly built.
     */
    private static volatile DataLoaderProvider instance;
    private final HashMap<PaymentItemType, CheckoutDataManager> managers = new HashMap<>();

    public static DataLoaderProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (DataLoaderProvider.class) {
                if (instance == null) {
                    instance = new DataLoaderProvider();
                }
            }
        }
        return instance;
    }

    public final CheckoutDataLoader createDataLoader(PaymentItemType id) {
        return new CheckoutDataLoader();
    }

    public final CheckoutDataValidator getValidator(PaymentItemType id) {
        return new CheckoutDataValidator();
    }

    public final ShippingParamsBuilder getShippingParamsBuilder(PaymentItemType id) {
        return new ShippingParamsBuilder();
    }

    /**
     * synchronized guards the plain HashMap, so two threads asking for the same type get one
     * shared manager.
     */
    public final synchronized CheckoutDataManager getCheckoutDataManager(PaymentItemType id) {
        CheckoutDataManager manager = this.managers.get(id);
        if (manager == null) {
            manager = new CheckoutDataManager();
            this.managers.put(id, manager);
        }
        return manager;
    }
}
