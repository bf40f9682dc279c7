package app.livingroom;

/** What a scrolling list tells about its items. */
public interface ScrollableInfo {
    int getItemCount();
}
