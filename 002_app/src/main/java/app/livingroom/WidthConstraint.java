/*
 * Player event that carries a single width value, which toString appends after the base event's
 * text.
 */
package app.livingroom;

/**
 * Constrains the width.
 */
public final class WidthConstraint extends BasePlayerEvent {
    public final int width;

    public WidthConstraint(int width) {
        this.width = width;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(super.toString(), ": width=", this.width);
    }
}
