/*
 * Field validator that also gives the maximum allowed input length.
 */
package app.livingroom;

public interface LengthLimitedValidator extends FieldValidator {

    int getMaxLength();
}
