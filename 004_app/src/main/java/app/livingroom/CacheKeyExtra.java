package app.livingroom;

/** Which text of a translated story is shown: its own, or the translation. */
public enum CacheKeyExtra {
    SHOWING_ORIGINAL,
    SHOWING_TRANSLATION
}
