package app.livingroom;

public enum AdBreakState {
    AD_BREAK_NONE,
    TRANSITION,
    AD_BREAK,
    WAIT_FOR_FETCHING_AD_BREAK,
    STATIC_COUNTDOWN,
    POST_HIDE_AD,
    POST_CLICK_TO_EXPERIENCE,
    PRE_ROLL_WAIT_FOR_FETCHING_ADS,
    NON_INTERRUPTIVE_AD,
    NON_INTERRUPTIVE_SUPPORTING_MESSAGE,
    // The states of a squeezeback ad break: its ad playing, paused or ended, and the squeezeback
    // itself shown (ACTIVE) or gone (INACTIVE).
    PLAYING,
    PAUSED,
    ENDED,
    ACTIVE,
    INACTIVE;

    /**
     * True only for AD_BREAK_NONE; null and every other state return false.
     */
    public static boolean isAdBreakNone(AdBreakState type) {
        return type == AD_BREAK_NONE;
    }

    /**
     * True while an ad plays or the player moves into one; the countdown before a break and the
     * messages around it are not in it.
     */
    public static boolean isInAdBreak(AdBreakState state) {
        return state == TRANSITION || state == AD_BREAK || state == NON_INTERRUPTIVE_AD;
    }

    /** True where the host video shows with no interruptive ad: no break, or a non-interruptive one. */
    public static boolean isNonAdState(AdBreakState state) {
        return state == AD_BREAK_NONE || state == NON_INTERRUPTIVE_AD || state == NON_INTERRUPTIVE_SUPPORTING_MESSAGE;
    }
}
