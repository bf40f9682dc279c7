/*
 * Player event that carries a maximum height and width as plain ints; toString appends both values
 * to the base event's text.
 */
package app.livingroom;

/**
 * Imposes a maximum limit of the size.
 */
public final class MaxSizeConstraint extends BasePlayerEvent {
    public final int maxHeight;
    public final int maxWidth;

    public MaxSizeConstraint(int maxHeight, int maxWidth) {
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(super.toString(), ": maxHeight=", this.maxHeight, ": maxWidth=", this.maxWidth);
    }
}
