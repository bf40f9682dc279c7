/*
 * Event carrying one string key and its string value, both final.
 */
package app.livingroom;

public final class KeyValuePair extends BaseEvent {
    public final String key;
    public final String value;
    public KeyValuePair(String s, String s1) {
        key = s;
        value = s1;
    }
}
