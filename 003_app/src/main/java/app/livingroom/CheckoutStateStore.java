package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current checkout data of one kind of checkout, passes every new value to its
 * listeners and notes flow settings in the checkout's logging session.
 */
public final class CheckoutStateStore {
    public final CopyOnWriteArraySet<CheckoutDataListener> listeners = new CopyOnWriteArraySet<>();
    public final CheckoutStateHolder paramsProvider;
    private final PaymentFlowLogger logger;
    public SimpleCheckoutData currentData;

    public CheckoutStateStore(CheckoutStateHolder paramsProvider, PaymentFlowLogger logger) {
        this.paramsProvider = paramsProvider;
        this.logger = logger;
    }

    public final void addListener(CheckoutDataListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(CheckoutDataListener listener) {
        this.listeners.remove(listener);
    }

    /** Starts from the params alone: nothing is selected or entered yet. */
    public final void initialize(CheckoutParams checkoutParams) {
        setCheckoutData(new SimpleCheckoutData(checkoutParams));
    }

    public final void setCheckoutData(SimpleCheckoutData checkoutData) {
        this.currentData = checkoutData;
        for (CheckoutDataListener listener : this.listeners) {
            listener.onCheckoutDataUpdated(checkoutData);
        }
    }

    public final void recordEvent(SimpleCheckoutData data, String key, String value) {
        this.logger.addEventParam(data.getAnalyticsParams().loggingSessionData, key, value);
    }

    /** Puts the data's params, with commonParams as their common part, in the store. */
    public static void updateState(CheckoutStateStore store, SimpleCheckoutData data, CheckoutCommonParams commonParams) {
        store.setCheckoutData(data.withCommonParams(commonParams));
    }
}
