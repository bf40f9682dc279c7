/*
 * Carries one pending page action: its handler, the activity to run from, the page id and the
 * listener to notify. FaqFetcher and PendingFaqCreate hold it across the FAQ query and section
 * creation; the execute call is then rebuilt from its fields.
 */
package app.livingroom;

import android.app.Activity;

public final class PageActionRequest {
    public final PageActionHandler handler;
    public final Activity activity;
    public final long pageId;
    public final PageActionListener listener;

    public PageActionRequest(final PageActionHandler handler, final Activity activity, final long pageId, final PageActionListener listener) {
        super();
        this.handler = handler;
        this.activity = activity;
        this.pageId = pageId;
        this.listener = listener;
    }
}
