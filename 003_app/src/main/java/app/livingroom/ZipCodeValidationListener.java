package app.livingroom;

/**
 * The billing zip field's hooks: focus gain is logged, and the text is read and written on the form's zip field.
 */
public final class ZipCodeValidationListener implements FieldController {
    public final CardFormInputControllerFragment host;

    public ZipCodeValidationListener(CardFormInputControllerFragment host) {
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
        this.host.zipCodeInput.setInputText(text);
    }

    @Override
    public final void clearInput() {
        this.host.zipCodeInput.setInputText("");
    }

    @Override
    public final FieldValue getInputData() {
        return new SimpleFieldValue(this.host.zipCodeInput.getInputText());
    }
}
