package app.livingroom;

/**
 * The stored preferences of video subtitles.
 */
public final class SubtitlePrefKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("subtitles/");
    public static final PrefKey2 localeKey = ROOT.extend("global_locale");
}
