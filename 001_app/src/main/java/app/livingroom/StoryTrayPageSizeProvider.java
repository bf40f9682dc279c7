package app.livingroom;

/**
 * The number of buckets a story tray page asks for when a fetch names no size of its own.
 */
public final class StoryTrayPageSizeProvider {
    public static final int DEFAULT_PAGE_SIZE = 10;

    public int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }
}
