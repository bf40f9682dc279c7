package app.livingroom;

/** What safe browsing decided about a page: WARN, a warning is shown over it. */
public enum UrlVerdict {
    WARN
}
