package app.livingroom;

/**
 * The composer sprouts (stickers, GIFs, the sprouts drawer) as one of the two flag sets turns
 * them on; SproutsFeatureModule picks the set by gatekeeper. The gate as a whole is on when
 * sprouts are.
 */
public interface SproutsExperimentGate {
    boolean isSproutsEnabled();

    boolean isStickerSuggestionsEnabled();

    boolean isAnimatedStickersEnabled();

    boolean isCommentSproutsEnabled();

    boolean isSproutsDrawerEnabled();

    boolean isStickerPickerEnabled();

    boolean isGifPickerEnabled();

    default boolean isEnabled() {
        return isSproutsEnabled();
    }
}
