/*
 * Declares the preference keys for the story audience area under an audience_prefs/ segment and
 * reports two of them through getPrefKeys. The static block builds each key once, at class load.
 * Most keys come from the unscoped audiencePrefsKey factory, while the selected voice id and voice
 * profile uri keys are children of a scoped root.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class ArchivePrefKeys implements PrefKeyProvider {
    public static final PrefKey alwaysOpenNotificationsInArchiveKey;
    public static final PrefKey audiencePrefs;
    public static final PrefKey audiencePrefsKey;
    public static final PrefKey cameraShortcutShowTimesKey;
    public static final PrefKey internalCameraShortcutAlwaysShowKey;
    public static final PrefKey lastCameraShortcutShownAutoplayKey;
    public static final PrefKey lastCameraShortcutShownKey;
    private static final ImmutableSet keys;
    public static final PrefKey selectedVoiceIdKey;
    public static final PrefKey selectedVoiceProfileUriKey;
    public static final PrefKey turnOffEndCardKey;

    static {
        // Two roots share the audience_prefs/ segment: this one is built through PrefKeys.ROOT,
        // the next through PrefKeys.SCOPED_ROOT.
        audiencePrefsKey = (PrefKey) ((PrefKeyFactory) PrefKeys.ROOT).createKey("audience_prefs/");
        audiencePrefs = PrefKeys.SCOPED_ROOT.child("audience_prefs/");
        selectedVoiceIdKey = audiencePrefs.child("selected_voice_id");
        ((PrefKeyFactory) audiencePrefsKey).createKey("selected_voice_name");
        selectedVoiceProfileUriKey = audiencePrefs.child("selected_voice_profile_uri");
        // The unscoped root, used as the factory for every remaining key below.
        PrefKeyFactory audiencePrefsFactory = audiencePrefsKey;
        lastCameraShortcutShownKey = (PrefKey) audiencePrefsFactory.createKey("last_date_camera_shortcut_shown");
        lastCameraShortcutShownAutoplayKey = (PrefKey) audiencePrefsFactory.createKey(
                "last_date_camera_shortcut_shown_for_autoplay");
        cameraShortcutShowTimesKey = (PrefKey) audiencePrefsFactory.createKey("camera_shortcut_show_times");
        internalCameraShortcutAlwaysShowKey = (PrefKey) audiencePrefsFactory.createKey(
                "internal_settings_camera_shortcut_always_show");
        turnOffEndCardKey = (PrefKey) audiencePrefsFactory.createKey("turn_off_end_card");
        audiencePrefsFactory.createKey("disable_storyviewer_autoplay");
        audiencePrefsFactory.createKey("enable_storyviewer_refactor");
        audiencePrefsFactory.createKey("set_primary_on_idle");
        audiencePrefsFactory.createKey("seen_highlight_reaction_privacy_nux");
        alwaysOpenNotificationsInArchiveKey = (PrefKey) audiencePrefsFactory.createKey(
                "always_open_notifications_in_archive");
        audiencePrefsFactory.createKey("internal_settings_story_ads_debug_info_always_show");
        audiencePrefsFactory.createKey("component_controllers");
        audiencePrefsFactory.createKey("single_entry_long_pressed");
        // getPrefKeys hands out just the two scoped voice keys, not the keys held by the other
        // fields.
        keys = ImmutableSet.of(selectedVoiceIdKey, selectedVoiceProfileUriKey);
    }

    public static final ArchivePrefKeys create() {
        return new ArchivePrefKeys();
    }

    @Override
    public final ImmutableSet getPrefKeys() {
        return keys;
    }
}
