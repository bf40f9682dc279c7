/*
 * Routes each checkout row action to the CheckoutStateStore the holder returns for the given
 * checkout type. Every method takes the same two steps: fetch the store, then call its handler of
 * the same name with the store's current data first. The store is looked up on every call, so
 * nothing is cached here between actions.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

import java.util.Map;

/**
 * Applies a checkout row's user actions to the checkout state of the checkout's type.
 */
public final class CheckoutActionHelper {
    public final CheckoutStateHolder stateHolder;

    public CheckoutActionHelper(CheckoutStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    public final void onAmountUpdated(CheckoutType checkoutType, Integer quantity, CurrencyAmount amount) {
        CheckoutStateStore store = this.stateHolder.forCheckoutType(checkoutType);
        // currentData is read at call time, so each action is handed the store's data as it stands
        // at that moment.
        store.onAmountUpdated(store.currentData, quantity, amount);
    }

    public final void onCurrencyAmount(CheckoutType checkoutType, CurrencyAmount amount) {
        CheckoutStateStore store = this.stateHolder.forCheckoutType(checkoutType);
        store.onCurrencyAmount(store.currentData, amount);
    }

    public final void onPurchaseInfoExtension(CheckoutType checkoutType, String text, PurchaseInfoExtensionId extensionId) {
        CheckoutStateStore store = this.stateHolder.forCheckoutType(checkoutType);
        store.onPurchaseInfoExtension(store.currentData, text, extensionId);
    }

    public final void onNoResult(CheckoutType checkoutType, Object result) {
        CheckoutStateStore store = this.stateHolder.forCheckoutType(checkoutType);
        store.onNoResult(store.currentData, result);
    }

    public final void onOptions(CheckoutType checkoutType, Map options) {
        CheckoutStateStore store = this.stateHolder.forCheckoutType(checkoutType);
        store.onOptions(store.currentData, options);
    }
}
