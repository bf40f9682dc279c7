/*
 * Event carrying a single int value that is fixed at construction.
 */
package app.livingroom;

public final class IntEventOne extends BaseEvent {
    public final int value;

    public IntEventOne(int value) {
        this.value = value;
    }
}
