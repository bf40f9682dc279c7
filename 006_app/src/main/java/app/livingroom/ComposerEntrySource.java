package app.livingroom;

/** Where on the page a page admin opened the composer from. */
public enum ComposerEntrySource {
    POST_TAB,
    STICKY_FOOTER
}
