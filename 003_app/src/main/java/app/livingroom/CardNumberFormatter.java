package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

/**
 * Groups a card number's digits as it is typed: 4-6-5 for American Express, fours for the other
 * networks, with the separator between groups. A saved card's masked number is left as it is.
 */
public final class CardNumberFormatter implements TextWatcher {
    public char separator = ' ';
    private boolean formatting;

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (this.formatting || text.startsWith(CardTypeHelper.MASK)) {
            return;
        }
        String digits = text.replaceAll("[^\\d]", "");
        int[] groups = CardTypeHelper.getCardType(digits) == FbPaymentCardType.AMEX ? new int[]{4, 6, 5} : new int[]{4, 4, 4, 4, 3};
        StringBuilder formatted = new StringBuilder();
        int position = 0;
        for (int i = 0; i < groups.length && position < digits.length(); i++) {
            if (i > 0) {
                formatted.append(this.separator);
            }
            int end = Math.min(digits.length(), position + groups[i]);
            formatted.append(digits, position, end);
            position = end;
        }
        if (!formatted.toString().equals(text)) {
            // formatting stops replace from re-entering this watcher.
            this.formatting = true;
            editable.replace(0, editable.length(), formatted);
            this.formatting = false;
        }
    }
}
