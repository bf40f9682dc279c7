package app.livingroom;

/**
 * The reactions an audience engagement is counted by, each with the small icon its count bar
 * shows.
 */
public enum CountEntry {
    LIKE(R.drawable.reaction_like_small),
    LOVE(R.drawable.reaction_love_small),
    HAHA(R.drawable.reaction_haha_small),
    WOW(R.drawable.reaction_wow_small),
    SAD(R.drawable.reaction_sad_small),
    ANGRY(R.drawable.reaction_angry_small);

    public final int resId;

    CountEntry(int resId) {
        this.resId = resId;
    }
}
