package app.livingroom;

/** Shown again, a page tab reloads its content if it was marked stale. */
public final class TabVisibilityCallback {
    private final PagesTabContentFragment fragment;

    public TabVisibilityCallback(PagesTabContentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onVisibilityChanged(boolean visible) {
        if (visible && this.fragment.needsRefresh) {
            this.fragment.needsRefresh = false;
            PagesTabContentFragment.refreshContent(this.fragment);
        }
    }
}
