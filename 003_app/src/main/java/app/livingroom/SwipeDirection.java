package app.livingroom;

/**
 * Each flag is a distinct bit, so several directions can be OR-ed into one int. For example, 12
 * enables LEFT and RIGHT.
 */
public enum SwipeDirection {
    UP(1),
    DOWN(2),
    LEFT(4),
    RIGHT(8),
    // Both directions of an axis, for flag sets: VERTICAL = UP | DOWN, HORIZONTAL = LEFT | RIGHT.
    VERTICAL(3),
    HORIZONTAL(12);
    public int mFlag;

    SwipeDirection(int flag) {
        mFlag = flag;
    }

    public final boolean isHorizontal() {
        return this == LEFT || this == RIGHT;
    }

    public final boolean isVertical() {
        return this == UP || this == DOWN;
    }

    public final boolean matchesFlags(int flags) {
        return (mFlag & flags) == mFlag;
    }
}
