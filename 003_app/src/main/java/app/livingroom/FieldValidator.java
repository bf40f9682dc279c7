/*
 * Checks a field value and supplies the error message for it.
 */
package app.livingroom;

public interface FieldValidator {

    boolean isValid(FieldValue value);

    String getValidationError(FieldValue value);
}
