package app.livingroom;

/**
 * Resets the scroll state to idle once no scroll has been seen for three seconds.
 */
public final class ScrollIdleRunnable implements Runnable {
    public final ListViewWithHeader listView;

    public ScrollIdleRunnable(final ListViewWithHeader listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        long now = listView.clock.now();
        // If the last scroll was less than 3000 ms ago, this re-posts itself for the remaining
        // time. For example, a scroll 1200 ms ago reschedules in 1800 ms.
        if (listView.scrollState != 0) {
            long idleTime = listView.lastScrollTime + 3000;
            if (now < idleTime) {
                listView.postDelayed(this.listView.scrollIdleRunnable, idleTime - now);
                return;
            }
            ListViewWithHeader.updateScrollState(this.listView, 0);
        }
    }
}
