/*
 * Names the preference keys, all under one carousel root, that record how often the swipe hint was
 * shown and dismissed and when it was last shown, with a separate set for the alternate hint.
 */
package app.livingroom;

/** The stored counters and times of the carousel's swipe hint, for default and alternate cards. */
public final class CarouselPrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2(PrefKeyFactory.ROOT, "instant_articles_carousel/");
    public static final PrefKey2 NUDGE_SHOWN_COUNT = new PrefKey2(ROOT, "nudge_shown_count");
    public static final PrefKey2 NUDGE_DISMISS_COUNT = new PrefKey2(ROOT, "nudge_dismiss_count");
    public static final PrefKey2 NUDGE_LAST_SHOWN = new PrefKey2(ROOT, "nudge_last_shown");
    public static final PrefKey2 ALTERNATE_NUDGE_SHOWN_COUNT = new PrefKey2(ROOT, "alternate_nudge_shown_count");
    public static final PrefKey2 ALTERNATE_NUDGE_DISMISS_COUNT = new PrefKey2(ROOT, "alternate_nudge_dismiss_count");
    public static final PrefKey2 ALTERNATE_NUDGE_LAST_SHOWN = new PrefKey2(ROOT, "alternate_nudge_last_shown");

    /**
     * The private constructor keeps the class to its constants.
     */
    private CarouselPrefKeys() {
    }
}
