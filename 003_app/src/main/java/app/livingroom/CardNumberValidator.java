package app.livingroom;

/**
 * A card number is valid when its digits pass the Luhn check. The masked number of a saved card,
 * which the field shows read-only, stands for a card the server already holds and is valid.
 */
public final class CardNumberValidator implements FieldValidator {
    public final CardFormThemeProvider themeProvider;

    public CardNumberValidator(CardFormThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    @Override
    public final boolean isValid(FieldValue value) {
        String text = value.getValue();
        if (text == null) {
            return false;
        }
        if (text.startsWith(CardTypeHelper.MASK)) {
            return true;
        }
        return PaymentFormFragment.isValidCardNumber(text.replaceAll("[\\s-]", ""));
    }

    @Override
    public final String getValidationError(FieldValue value) {
        return null;
    }
}
