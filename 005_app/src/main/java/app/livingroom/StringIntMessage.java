/*
 * Holds a name and an int code; dispatch writes the name first, as code 11.
 */
package app.livingroom;

public final class StringIntMessage extends CallbackMessage {
    public final int code;
    public final String name;

    public StringIntMessage(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
