/*
 * Loads a card form asynchronously, either from submit params or for a ReceiptEvent, returning a
 * ListenableFuture; the callback comes through CardFormCallbackSetter.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.google.common.util.concurrent.ListenableFuture;

public interface CardFormLoader extends CardFormCallbackSetter {

    ListenableFuture loadCardForm(CardFormCommonParams params, CardFormSubmitParams submitParams);

    ListenableFuture loadCardFormWithCallback(CardFormCommonParams params, ReceiptEvent event);
}
