/*
 * Queue event carrying two strings in mutable fields set at construction.
 */
package app.livingroom;

public final class StringPairEvent
extends QueueEvent {
    public String firstValue;
    public String secondValue;

    public StringPairEvent(String string2, String string3) {
        this.firstValue = string2;
        this.secondValue = string3;
    }
}
