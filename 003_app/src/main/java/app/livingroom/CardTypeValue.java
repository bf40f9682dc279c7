/*
 * Field value that pairs the entered text with an FbPaymentCardType; getValue returns the text
 * exactly as given.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class CardTypeValue implements FieldValue {
public final FbPaymentCardType cardType;

private final String value;

public CardTypeValue(String value, FbPaymentCardType cardType) {
this.value = value;
this.cardType = cardType;
}

@Override
public final String getValue() {
return this.value;
}
}
