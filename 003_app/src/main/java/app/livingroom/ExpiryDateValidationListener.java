package app.livingroom;

/**
 * The expiry date field's hooks: focus gain is logged, and the text is read and written on the form's expiry field.
 */
public final class ExpiryDateValidationListener implements FieldController {
    public final CardFormInputControllerFragment host;

    public ExpiryDateValidationListener(CardFormInputControllerFragment host) {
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
        this.host.expiryDateInput.setInputText(text);
    }

    @Override
    public final void clearInput() {
        this.host.expiryDateInput.setInputText("");
    }

    @Override
    public final FieldValue getInputData() {
        return new SimpleFieldValue(this.host.expiryDateInput.getInputText());
    }
}
