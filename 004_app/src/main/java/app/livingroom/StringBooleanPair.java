/*
 * Mutable Event pairing a string key with a boolean value.
 */
package app.livingroom;

public final class StringBooleanPair implements Event {
    public String key;
    public boolean value;

    public StringBooleanPair(String key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
