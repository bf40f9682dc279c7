package app.livingroom;

/** Where a story's translation stands; SeeTranslationComponent lays out one line per status, in this order. */
public enum TranslationStatus {
    NOT_TRANSLATED,
    TRANSLATING,
    TRANSLATED,
    AUTO_TRANSLATED
}
