package app.livingroom;

/**
 * Told when a horizontal pager settles on another page or offset.
 */
public interface OnPageChangedListener {
    void onPageChanged(int pageIndex, int pageOffset);
}
