/*
 * Constant preference keys for the camera feature, built under two roots: PREFS_ROOT children made
 * with createChild are PrefKey2, and KEYS_ROOT extensions of PrefKeys.ROOT are PrefKey. Both roots
 * use the same "inspiration_prefs/" segment text. getKeys reports twelve PrefKey keys through
 * PrefKeyProvider, and no PrefKey2 key is among them. Some keys are created in static blocks
 * without being stored, and the last few constants are aliases of earlier ones.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class InspirationPrefKeys implements PrefKeyProvider {
    /**
     * Must stay first: static fields initialize in source order, so every createChild below needs
     * this root already set.
     */
    public static final PrefKey2 PREFS_ROOT = (PrefKey2) ((PrefKeyFactory) CacheRoot.SHARED_ROOT).createChild("inspiration_prefs/");
    /**
     * Same segment text as PREFS_ROOT but built from PrefKeys.ROOT and yielding the other key
     * type.
     */
    public static final PrefKey KEYS_ROOT = PrefKeys.ROOT.extend("inspiration_prefs/");
    /**
     * The string passed to extend or createChild forms the key, so editing it yields a different
     * key while renaming the constant does not.
     */
    public static final PrefKey CAM_FACING_FRONT = KEYS_ROOT.extend("cam_facing_front");
    /**
     * NUX_VIDEO and RECENTLY_USED_EFFECTS are in the getKeys set; AUTO_SAVE below is not.
     */
    public static final PrefKey NUX_VIDEO = KEYS_ROOT.extend("inspiration_nux_video_pref_key");
    /** Whether media captured in the camera is saved to the camera roll once it is shared. */
    public static final PrefKey AUTO_SAVE = KEYS_ROOT.extend("inspiration_auto_save_pref_key");
    public static final PrefKey RECENTLY_USED_EFFECTS = KEYS_ROOT.extend("inspiration_recently_used_effects_pref_key");
    public static final PrefKey RECENTLY_USED_STICKERS = KEYS_ROOT.extend("inspiration_recently_used_stickers_pref_key");
    /** The tone filter last picked, or "no_filter_selected". */
    public static final PrefKey2 selectedToneEffectKey = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_selected_tone_effect");
    public static final PrefKey2 CAMERA_SHORTCUT_LAST_SHOWN_TIME_MS = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_camera_shortcut_last_shown_time_ms");
    /**
     * ShortcutInstallApproveListener sets this to true for shortcut type 0,
     * HOMEBASE_SHORTCUT_INSTALLED for type 1 and SATP_SHORTCUT_INSTALLED for type 2.
     */
    public static final PrefKey2 CAMERA_SHORTCUT_INSTALLED = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_camera_shortcut_installed_perf_key");
    public static final PrefKey2 NUM_POSTS_SINCE_INSTALL_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_num_posts_since_install_dialog_shown");
    public static final PrefKey2 NUM_HOMEBASE_POSTS_SINCE_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_num_homebase_posts_since_dialog_shown");
    public static final PrefKey2 NUM_SATP_POSTS_SINCE_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_num_satp_posts_since_dialog_shown");

    static {
        // The returned key is not kept.
        ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_num_saves_since_dialog_shown_on_save");
    }

    public static final PrefKey2 HAS_POSTED_WITH_STORY_SHORTCUT = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_has_posted_with_story_shortcut");
    /**
     * All five new-effects keys declared here appear in getKeys.
     */
    public static final PrefKey LAST_SEEN_NEW_EFFECTS = KEYS_ROOT.extend("inspiration_last_seen_new_effects");
    public static final PrefKey LAST_PRECAPTURE_NEW_EFFECTS = KEYS_ROOT.extend("inspiration_last_precapture_new_effects");
    public static final PrefKey LAST_POSTCAPTURE_NEW_EFFECTS = KEYS_ROOT.extend("inspiration_last_postcapture_new_effects");
    public static final PrefKey HAS_OPENED_TRAY_WITH_NEW_EFFECTS_BADGE = KEYS_ROOT.extend("inspiration_has_opened_tray_with_new_effects_badge");
    public static final PrefKey LAST_PREFETCHED_NEW_EFFECTS = KEYS_ROOT.extend("inspiration_last_prefetched_new_effects");

    static {
        // The returned key is not kept.
        ((PrefKeyFactory) PREFS_ROOT).createChild("logging_setting");
    }

    public static final PrefKey2 SATP_SHORTCUT_LAST_SHOWN_TIME_MS = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_satp_shortcut_last_shown_time_ms");
    public static final PrefKey2 HOMEBASE_SHORTCUT_LAST_SHOWN_TIME_MS = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_homebase_shortcut_last_shown_time_ms");
    public static final PrefKey2 SATP_SHORTCUT_INSTALLED = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_satp_shortcut_installed_pref_key");
    public static final PrefKey2 HOMEBASE_SHORTCUT_INSTALLED = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_homebase_shortcut_installed_pref_key");
    public static final PrefKey2 TOTAL_TIMES_HOMEBASE_SHORTCUT_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiraiton_total_times_homebase_shortcut_dialog_shown");
    public static final PrefKey2 TOTAL_TIMES_SATP_SHORTCUT_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiraiton_total_times_satp_shortcut_dialog_shown");
    public static final PrefKey2 TOTAL_TIMES_SHORTCUT_DIALOG_SHOWN = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiraiton_total_times_shortcut_dialog_shown");
    public static final PrefKey2 VIDEO_TRIMMING_NUX_HAS_DISMISSED = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_video_trimming_nux_has_dismissed_pref_key");

    static {
        // The returned key is not kept.
        ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_nux_employee_reset_counter_pref_key");
    }

    /**
     * Included in getKeys.
     */
    public static final PrefKey LAST_SUCCESSFUL_METADATA_PREFETCH_TIME_SECONDS = KEYS_ROOT.extend("last_successful_metadata_prefetch_time_seconds");

    static {
        // The returned key is not kept.
        KEYS_ROOT.extend("last_successful_facetracker_prefetch_time_seconds");
    }

    public static final PrefKey2 INTERSTITIAL_MANAGER_NEXT_SHOW_TIME_MS = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_interstitial_manager_next_show_time_ms");
    /**
     * Two separate entries that differ only in their final key and value suffixes.
     */
    public static final PrefKey2 CACHED_COMPRESSION_CAPABILITIES_KEY = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_cached_msqrd_compression_capabilies_key");
    public static final PrefKey2 CACHED_COMPRESSION_CAPABILITIES_VALUE = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_cached_msqrd_compression_capabilies_value");
    /**
     * Distinct from AUTO_SAVE, which is a PrefKey under KEYS_ROOT with another name.
     */
    public static final PrefKey2 AUTO_SAVE_SHARED_MEDIA = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("auto_save_shared_media");
    public static final PrefKey2 AUTO_SAVE_CAPTURED_MEDIA = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("auto_save_captured_media");
    public static final PrefKey CROSS_POSTING_SETTING = KEYS_ROOT.extend("facebook_cross_posting_to_instagram_setting");
    public static final PrefKey2 AUTO_ADJUSTMENT_ENABLED = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("inspiration_auto_adjustment_enabled");
    public static final PrefKey LAST_ACTIVE_SESSION_TIMESTAMPS = KEYS_ROOT.extend("last_active_session_timestamps");
    public static final PrefKey HAS_OPENED_PRIVATE_GALLERY_TAB = KEYS_ROOT.extend("has_opened_private_gallery_tab");

    static {
        // The returned key is not kept.
        KEYS_ROOT.extend("reaction_sticker_tray_animation_times_seen");
    }

    public static final PrefKey TEXT_MODE_LANDING_BACKGROUND_INFO = KEYS_ROOT.extend("text_mode_landing_background_info/");
    /**
     * A different key from selectedToneEffectKey: other root, other name and other key type.
     */
    public static final PrefKey SELECTED_TONE_EFFECT = KEYS_ROOT.extend("selected_tone_effect");
    public static final PrefKey2 TEXT_MODE_KEYBOARD_HEIGHT = (PrefKey2) ((PrefKeyFactory) PREFS_ROOT).createChild("text_mode_keyboard_height");
    /**
     * Each alias holds the same key object as its target, so either name reaches the same entry;
     * aliases must stay below their targets because static fields initialize in source order.
     */
    public static final PrefKey crossPostingToInstagramKey = CROSS_POSTING_SETTING;
    public static final PrefKey2 videoTrimmingNuxDismissedKey = VIDEO_TRIMMING_NUX_HAS_DISMISSED;
    public static final PrefKey hasOpenedPrivateGalleryTabKey = HAS_OPENED_PRIVATE_GALLERY_TAB;
    public static final PrefKey2 interstitialNextShowTimeKey = INTERSTITIAL_MANAGER_NEXT_SHOW_TIME_MS;

    /**
     * The injector is not used; each call returns a new instance, though every key is static.
     */
    public static final InspirationPrefKeys create(InjectorLike injectorLike) {
        return new InspirationPrefKeys();
    }

    public final ImmutableSet getKeys() {
        // Guava's ImmutableSet.of for more than five elements takes six leading arguments and a
        // varargs array, so a new key goes in either part; a duplicate is dropped silently rather
        // than rejected.
        return ImmutableSet.of(CAM_FACING_FRONT, NUX_VIDEO, RECENTLY_USED_EFFECTS, LAST_SUCCESSFUL_METADATA_PREFETCH_TIME_SECONDS, LAST_SEEN_NEW_EFFECTS, LAST_PRECAPTURE_NEW_EFFECTS, new PrefKey[]{LAST_POSTCAPTURE_NEW_EFFECTS, LAST_PREFETCHED_NEW_EFFECTS, HAS_OPENED_TRAY_WITH_NEW_EFFECTS_BADGE, LAST_ACTIVE_SESSION_TIMESTAMPS, RECENTLY_USED_STICKERS, HAS_OPENED_PRIVATE_GALLERY_TAB});
    }
}
