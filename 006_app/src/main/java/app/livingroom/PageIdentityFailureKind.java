package app.livingroom;

/** What failed on a page's identity header, as its action listener is told. */
public enum PageIdentityFailureKind {
    PAGE_SAVE_FAILED,
    PAGE_UNSAVE_FAILED
}
