package app.livingroom;

/**
 * A form field's value, the text as entered.
 */
public final class SimpleFieldValue implements FieldValue {
    private final String value;

    public SimpleFieldValue(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
