package app.livingroom;

/** How far a page tab's content list has scrolled, in pixels from its top. */
public final class ScrollHelper {
    public int scrollY;

    public final void onScrolled(int dy) {
        this.scrollY = Math.max(0, this.scrollY + dy);
    }

    public final boolean isAtTop() {
        return this.scrollY == 0;
    }
}
