/*
 * Event carrying a single Integer, fixed at construction in a final field.
 */
package app.livingroom;

public final class IntegerEvent implements Event {
    public final Integer value;

    public IntegerEvent(Integer num) {
        this.value = num;
    }
}
