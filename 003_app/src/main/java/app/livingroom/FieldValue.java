package app.livingroom;

/**
 * The current value of one form field, as the validation rules read it.
 */
public interface FieldValue {
    String getValue();
}
