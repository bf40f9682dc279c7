package app.livingroom;

/**
 * The header of a carousel document page; refreshed when its page becomes the active one.
 */
public interface PageHeader {
    void refresh();
}
