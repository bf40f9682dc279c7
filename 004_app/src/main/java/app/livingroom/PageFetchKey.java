package app.livingroom;

/** The fetches of the page group creation screen, as the task manager knows them. */
public enum PageFetchKey {
    FETCH_PAGE_NAME,
    FETCH_PAGE_VC
}
