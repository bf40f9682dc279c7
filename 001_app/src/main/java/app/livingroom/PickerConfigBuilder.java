/*
 * Holds one new PickerParams that callers fill in field by field.
 */
package app.livingroom;

public final class PickerConfigBuilder {
    public PickerParams config = new PickerParams();
}
