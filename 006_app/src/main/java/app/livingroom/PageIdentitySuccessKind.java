package app.livingroom;

/** What went through on a page's identity header, as its action listener is told. */
public enum PageIdentitySuccessKind {
    PAGE_SAVED,
    PAGE_UNSAVED
}
