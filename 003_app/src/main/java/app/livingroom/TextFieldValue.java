/*
 * Field value that pairs the entered text with its form's CardFormCommonParams; getValue returns
 * the text exactly as stored, null included.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

public final class TextFieldValue implements FieldValue{


    public final CardFormCommonParams formParams;
    private final String value;

    public TextFieldValue(String value, CardFormCommonParams formParams) {
        this.value = value;
        this.formParams = formParams;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
