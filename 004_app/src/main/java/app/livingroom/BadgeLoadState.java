package app.livingroom;

/**
 * Where a data fetch stands. Sections switch on the ordinal, so the order must stay: 0 and 1
 * show a placeholder, 2 shows the result, 3 an error.
 */
public enum BadgeLoadState {
    INITIAL_STATE,
    DOWNLOADING_STATE,
    IDLE_STATE,
    DOWNLOAD_ERROR
}
