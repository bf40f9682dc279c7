package app.livingroom;

/**
 * An int that a caller sets and reads back across a loop.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
