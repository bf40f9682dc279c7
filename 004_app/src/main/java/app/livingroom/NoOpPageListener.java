package app.livingroom;

/** Page listener that ignores page selection. */
public final class NoOpPageListener implements PageListener {
    /**
     * Selection events are dropped and the position is never read.
     */
    @Override
    public final void onPageSelected(int position) {
    }
}
