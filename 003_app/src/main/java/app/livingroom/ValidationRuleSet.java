/*
 * Validator that accepts a value whose text StringUtil.isNullOrEmpty rejects, and never supplies
 * an error message.
 */
package app.livingroom;

public final class ValidationRuleSet implements FieldValidator {
@Override
public final boolean isValid(FieldValue value) {
String text = value.getValue();
return StringUtil.isNullOrEmpty(text) ^ true;
}

@Override
public final String getValidationError(FieldValue value) {
return null;
}
}
