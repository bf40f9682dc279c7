package app.livingroom;

import android.content.Context;

/** The document pager of an article shown as a page of the instant articles carousel. */
public class CarouselDocumentPager extends TrackingDocumentPager {
    public CarouselDocumentPager(Context context) {
        super(context);
    }
}
