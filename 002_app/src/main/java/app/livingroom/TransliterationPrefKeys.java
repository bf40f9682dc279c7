/*
 * Defines the preference key root for transliteration and, under it, the enabled flag key.
 */
package app.livingroom;

/**
 * The stored preferences of transliteration.
 */
public final class TransliterationPrefKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("transliteration/");
    public static final PrefKey2 TRANSLITERATION_ENABLED = ROOT.extend("enabled");
}
