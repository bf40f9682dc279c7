/*
 * Holds one instance for the whole process, created lazily with double-checked locking; its public
 * fields hold the address, coupon, country, options and payment method that callers compare and
 * overwrite.
 */
package app.livingroom;

import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

/** What the checkout last sent to the server, so that only changes send an order update. */
public final class CheckoutStore {
    /**
     * volatile makes other threads see the instance fully constructed.
     */
    private static volatile CheckoutStore sInstance;

    public Optional shippingAddress;
    public String couponCode;
    public Country locale;
    public ImmutableMap checkoutOptions;
    public PaymentMethod paymentMethod;

    public static CheckoutStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CheckoutStore.class) {
                if (sInstance == null) {
                    sInstance = new CheckoutStore();
                }
            }
        }
        return sInstance;
    }
}
