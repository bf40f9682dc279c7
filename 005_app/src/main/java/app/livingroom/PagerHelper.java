package app.livingroom;

/** Follows the pages of a lead form as the viewer moves through them, and tells its listener. */
public final class PagerHelper {
    public final ScopeSnapshot injector;
    public PagerHelperListener listener;
    public int currentPage;

    public PagerHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final void onPageSelected(int page) {
        this.currentPage = page;
        if (this.listener != null) {
            this.listener.onPageSelected(page);
        }
    }
}
