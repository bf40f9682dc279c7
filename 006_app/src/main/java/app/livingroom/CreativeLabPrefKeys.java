/*
 * Holds the creative lab's root preference keys. One is a prefix under PrefKeys.ROOT, which unit
 * keys extend with their unit type. The other is a dismissal key under CacheRoot.ROOT, built with
 * two extend steps.
 */
package app.livingroom;

public final class CreativeLabPrefKeys implements PrefKeyProvider {
    public static final PrefKey creativeLabPrefix;
    public static final PrefKey2 lastPrivacyDismissalKey;

    static {
        creativeLabPrefix = (PrefKey) PrefKeys.ROOT.child("creative_lab/");
        lastPrivacyDismissalKey = CacheRoot.ROOT.extend("creative_lab/").extend("last_privacy_unit_dismissal_ms");
    }
}
