package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current checkout data of one kind of checkout and passes every new value to its
 * observers.
 */
public final class CheckoutDataManager {
    public final CopyOnWriteArraySet<CheckoutDataListener> observers = new CopyOnWriteArraySet<>();
    public SimpleCheckoutData checkoutData;

    /**
     * Starts from the params alone: nothing is selected or entered yet.
     */
    public final void init(CheckoutParams checkoutParams) {
        setCheckoutData(new SimpleCheckoutData(checkoutParams));
    }

    public final void setCheckoutData(SimpleCheckoutData checkoutData) {
        this.checkoutData = checkoutData;
        for (CheckoutDataListener observer : this.observers) {
            observer.onCheckoutDataUpdated(checkoutData);
        }
    }
}
