package app.livingroom;

import android.view.View;

/**
 * The promotions hub of a page: the root view it shows in, the page it promotes and the logger its
 * action bar reports clicks to.
 */
public final class PromotionsHubView {
    public final CardTrackingHelper pagesLogger;
    public final long pageId;
    public final View rootView;

    public PromotionsHubView(CardTrackingHelper pagesLogger, long pageId, View rootView) {
        this.pagesLogger = pagesLogger;
        this.pageId = pageId;
        this.rootView = rootView;
    }
}
