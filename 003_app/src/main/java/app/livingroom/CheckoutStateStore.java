package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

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

    /** Shows the current data again, as after a reset. */
    public final void refresh() {
        if (this.currentData != null) {
            setCheckoutData(this.currentData);
        }
    }

    /** A checkout row's mutation (type 2 event): noted in the logging session, then shown again. */
    public final void handleEvent(SimpleCheckoutData data, ReceiptEvent event) {
        if (data == null) {
            return;
        }
        if (event.extras != null) {
            recordEvent(data, "mutation", event.extras.getString("extra_mutation", ""));
        }
        setCheckoutData(data);
    }

    public final void onAmountUpdated(SimpleCheckoutData data, Integer quantity, CurrencyAmount amount) {
        if (data == null) {
            return;
        }
        recordEvent(data, "order_quantity", String.valueOf(quantity));
        recordEvent(data, "amount", String.valueOf(amount));
        setCheckoutData(data);
    }

    public final void onCurrencyAmount(SimpleCheckoutData data, CurrencyAmount amount) {
        if (data == null) {
            return;
        }
        recordEvent(data, "amount", String.valueOf(amount));
        setCheckoutData(data);
    }

    public final void onPurchaseInfoExtension(SimpleCheckoutData data, String text, PurchaseInfoExtensionId extensionId) {
        if (data == null) {
            return;
        }
        recordEvent(data, extensionId.name().toLowerCase(java.util.Locale.ROOT), text);
        setCheckoutData(data);
    }

    public final void onNoResult(SimpleCheckoutData data, Object result) {
        if (data != null) {
            setCheckoutData(data);
        }
    }

    public final void onOptions(SimpleCheckoutData data, java.util.Map options) {
        if (data == null) {
            return;
        }
        recordEvent(data, "checkout_options", String.valueOf(options));
        setCheckoutData(data);
    }
}
