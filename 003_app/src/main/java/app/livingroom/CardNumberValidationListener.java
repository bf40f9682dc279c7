package app.livingroom;

/**
 * The card number field's hooks: focus gain is logged, and the text is read and written on the form's number field.
 */
public final class CardNumberValidationListener implements FieldController {
    public final CardFormInputControllerFragment host;

    public CardNumberValidationListener(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        // Only focus gain is logged; focus loss does nothing.
        if (hasFocus) {
            CardFormInputControllerFragment.logAnalyticsEvent(this.host, "payflows_field_focus");
        }
    }

    @Override
    public final void setText(String text) {
        this.host.cardNumberInput.setInputText(text);
    }

    @Override
    public final void clearInput() {
        this.host.cardNumberInput.setInputText("");
    }

    @Override
    public final FieldValue getInputData() {
        return new SimpleFieldValue(this.host.cardNumberInput.getInputText());
    }
}
