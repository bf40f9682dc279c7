/*
 * Scrolls the day view vertically to the offset from getCurrentTimeLineY; it is run through post,
 * so the scroll happens after layout.
 */
package app.livingroom;

public final class ScrollToCurrentTimeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.booking.calendar.widget.ScrollableDayView$3";
    public final ScrollableDayView scrollView;

    public ScrollToCurrentTimeRunnable(ScrollableDayView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, ScrollableDayView.getCurrentTimeLineY(scrollView));
    }
}
