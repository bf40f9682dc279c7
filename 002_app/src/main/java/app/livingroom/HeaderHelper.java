package app.livingroom;

/**
 * Follows a list's scrolling and tells its callback when the list's header row leaves the screen
 * or comes back.
 */
public final class HeaderHelper implements ScrollEventListener {
    public FriendFinderHeaderListener callback;
    public boolean headerShown = true;

    public final void setCallback(FriendFinderHeaderListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    }

    @Override
    public final void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean shown = firstVisibleItem == 0;
        if (shown != this.headerShown) {
            this.headerShown = shown;
            if (this.callback != null) {
                this.callback.onHeaderVisibilityChanged(shown);
            }
        }
    }
}
