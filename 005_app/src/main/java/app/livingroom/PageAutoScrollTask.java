/*
 * Runnable that moves the owner's pager one page forward with a smooth scroll, but only if a
 * recycler view exists and the next index lies inside the item list.
 */
package app.livingroom;

public final class PageAutoScrollTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.pyml.rows.components.PageHScrollCardComponentSpec$1";
    public final PageSpecHolder owner;

    public PageAutoScrollTask(PageSpecHolder pageSpecHolder) {
        this.owner = pageSpecHolder;
    }

    @Override
    public final void run() {
        int i = this.owner.owner.currentPosition + 1;
        if (this.owner.owner.recyclerView != null && i >= 0 && i <= this.owner.owner.items.size() - 1 && i != this.owner.owner.currentPosition) {
            // When auto-scroll is tracked, the target index is stored in autoScrollState before
            // scrolling starts.
            if (BaseSectionSpec.isAutoScrollTracked(this.owner.owner)) {
                this.owner.owner.autoScrollState.position = i;
            }
            this.owner.owner.recyclerView.scrollToPage(i, true);
        }
    }
}
