/*
 * Immutable holder that pairs a key string with a value string as an event.
 */
package app.livingroom;

public final class KeyValuePair2 extends BaseEvent {
    public final String key;
    public final String value;

    public KeyValuePair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
