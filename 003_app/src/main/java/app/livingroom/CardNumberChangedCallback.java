package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the card number as it is typed: the card icon shows the number's network, and a complete valid number moves the focus to the expiry date.
 */
public final class CardNumberChangedCallback implements TextWatcher {
    public final CardFormInputControllerFragment host;

    public CardNumberChangedCallback(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CardFormInputControllerFragment host = this.host;
        CardFormInputControllerFragment.updateCardTypeIcon(host, CardTypeHelper.getCardTypeForOption(editable.toString(), host.commonParams.newCreditCardOption));
        if (host.cardNumberInput.editText.hasFocus() && host.cardNumberController.isValid()) {
            host.expiryDateInput.requestFocus();
        }
        CardFormCallbacks callbacks = this.host.callbacks;
        if (callbacks != null) {
            CardFormController.updateSubmitState(callbacks.cardFormController);
        }
    }
}
