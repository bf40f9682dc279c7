/*
 * Immutable holder pairing an Integer code with a text string and a description string.
 */
package app.livingroom;

public final class LabeledValue {
    public final Integer code;
    public final String description;
    public final String text;

    public LabeledValue(Integer num, String str, String str2) {
        text = str;
        description = str2;
        code = num;
    }

}
