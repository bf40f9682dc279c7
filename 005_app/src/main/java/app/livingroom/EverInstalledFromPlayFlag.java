/*
 * Holds one preference key, ever_installed_from_google_play under new_selfupdate/, which
 * SelfUpdateEligibility reads with a false default.
 */
package app.livingroom;

public final class EverInstalledFromPlayFlag {
    public static final PrefKey2 everInstalledFromGooglePlay =
            (PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory)
                    .child("new_selfupdate/")).child("ever_installed_from_google_play");
}
