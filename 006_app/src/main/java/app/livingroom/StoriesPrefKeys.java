/*
 * Declares the stories preference keys under two roots: STORIES_PREF, built by keyFor from
 * CacheRoot.ROOT, and STORIES_PREF_ROOT, a child of PrefKeys.ROOT. The static block builds the
 * child keys in order and keeps five of them in fields. getPrefKeys exposes FEEDBACK_STORE alone.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class StoriesPrefKeys implements PrefKeyProvider {

    /**
     * This root is built through a factory's keyFor method, and its children are made the same way
     * at the keyFor calls below.
     */
    public static final PrefKey2 STORIES_PREF = (PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT)
            .keyFor("stories_pref/");

    /**
     * Its segment is "stories_pref_/", a different string from the "stories_pref/" used by
     * STORIES_PREF.
     */
    public static final PrefKey STORIES_PREF_ROOT = PrefKeys.ROOT
            .child("stories_pref_/");

    public static final PrefKey FEEDBACK_STORE;

    public static final PrefKey STORY_PREFETCH;

    public static final PrefKey2 IS_REACTION_STICKER_AWARE;

    public static final PrefKey IS_POLL_STICKER_AWARE;

    public static final PrefKey STORY_TIMESTAMP;

    static {
        ((PrefKeyFactory) CacheRoot.ROOT).keyFor("stories_feedback/");

        PrefKeys.ROOT.child("stories_feedback/");

        // This is the key that getPrefKeys wraps, so renaming its segment changes what every
        // caller of getPrefKeys reads and writes.
        FEEDBACK_STORE = STORIES_PREF_ROOT.child("feedback_store");

        // The trailing slash matches its use as a parent: the lwr_animation_config key below is
        // built under it.
        STORY_PREFETCH = STORIES_PREF_ROOT.child("story_prefetch/");

        STORIES_PREF.keyFor("story_reaction/");

        STORIES_PREF.keyFor("story_viewer_reaction/");

        STORIES_PREF.keyFor("story_light_weight_reaction/");

        IS_REACTION_STICKER_AWARE = STORIES_PREF_ROOT.child("is_reaction_sticker_aware/");

        IS_POLL_STICKER_AWARE = STORIES_PREF_ROOT.child("is_poll_sticker_aware");

        STORIES_PREF_ROOT.child("light_weight_reaction_nux_shown_timestamp");

        STORIES_PREF_ROOT.child("is_expanded_story_tray_aware/");

        STORIES_PREF_ROOT.child("is_top_tray_3x2_grid/");

        STORIES_PREF_ROOT.child("has_expanded_from_collapsed_state");

        STORIES_PREF_ROOT.child("is_story_tray_in_grid");

        STORIES_PREF_ROOT.child("first_impression_time_check_expanded");

        STORIES_PREF_ROOT.child("used_any_light_weight_reaction");

        STORIES_PREF_ROOT.child("light_weight_reaction_tooltip_shown");

        STORIES_PREF_ROOT.child("story_viewer_reply_bar_lwr_tooltip_nux_shown_timestamp");

        STORIES_PREF_ROOT.child("has_seen_null_state_ring_on_self_profile_propic");

        STORIES_PREF_ROOT.child("has_seen_null_state_ring_on_non_self_profile_propic");

        STORY_PREFETCH.child("lwr_animation_config/");

        STORIES_PREF_ROOT.child("is_lightweight_artifacts_aware");

        // The static block runs before any caller can read the static fields, so the fields are
        // already set when create or getPrefKeys is used.
        STORY_TIMESTAMP = STORIES_PREF_ROOT.child("story_timestamp");
    }

    /**
     * Returns a new instance on every call; all of its keys are static.
     */
    public static final StoriesPrefKeys create() {
        return new StoriesPrefKeys();
    }

    @Override
    public final ImmutableSet getPrefKeys() {
        return ImmutableSet.of(FEEDBACK_STORE);
    }
}
