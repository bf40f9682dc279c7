package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;

/**
 * Gives each card form style its loader, which sends the form, and its field rules.
 */
public final class CardFormThemeProvider {
    public final CardFormLoader cardFormLoader;

    public CardFormThemeProvider(CardFormLoader cardFormLoader) {
        this.cardFormLoader = cardFormLoader;
    }

    public final CardFormLoader getStyleRenderer(CardFormStyle cardFormStyle) {
        return this.cardFormLoader;
    }

    public final CardFormFieldRules getFieldRules(CardFormStyle cardFormStyle) {
        return new CardFormFieldRules(cardFormStyle);
    }
}
