/*
 * Mutable record of an int kind with a string key and value.
 */
package app.livingroom;

public final class KeyValueRecord {
    public int kind;
    public String key;
    public String value;

    public KeyValueRecord(int i, String str, String str2) {
        this.kind = i;
        this.key = str;
        this.value = str2;
    }
}
