package app.livingroom;

/**
 * Immutable sticker badge settings of the composer: the size of its sticker controls. Equality
 * depends only on size.
 */
public final class BadgeProps implements ViewRef {

    public final int size;

    public BadgeProps(int size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BadgeProps && this.size == ((BadgeProps) other).size;
    }

    @Override
    public final int hashCode() {
        return 31 + this.size;
    }
}
