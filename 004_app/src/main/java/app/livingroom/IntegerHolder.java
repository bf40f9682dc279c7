/*
 * Mutable box holding a nullable Integer that callers can read and replace.
 */
package app.livingroom;

public final class IntegerHolder {
    public Integer value;

    public IntegerHolder(Integer num) {
        this.value = num;
    }
}
