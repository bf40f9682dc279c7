/*
 * Event with the same shape as IntEventOne, told apart only by its type.
 */
package app.livingroom;

public final class IntEventTwo extends BaseEvent {
    public final int value;

    public IntEventTwo(int value) {
        this.value = value;
    }
}
