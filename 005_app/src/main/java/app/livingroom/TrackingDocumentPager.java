package app.livingroom;

import android.content.Context;

/** A document pager that keeps the page view that is active in it, null when none is. */
public class TrackingDocumentPager extends DocumentPager {
    public DocumentPageView activePageView;

    public TrackingDocumentPager(Context context) {
        super(context);
    }
}
