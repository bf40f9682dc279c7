package app.livingroom;

/** Whether the viewer has bookmarked the video surface they are on. */
public class BookmarkState {
    public boolean bookmarked;

    public BookmarkState(InjectorLike injector) {
    }

    public boolean isBookmarked() {
        return this.bookmarked;
    }
}
