package app.livingroom;

/**
 * The group a RankedItem belongs to; items of one group compare equal by position and share a hash.
 */
public interface RankedItemKey {
}
