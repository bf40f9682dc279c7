package app.livingroom;

import android.content.Context;

/** Applies new page data to a page screen, within an update session. */
public final class PageUpdater {
    public Context context;
    public PageHeaderData pageData;
    public PageState targetPage;
    public PageSession session;
    /** The kind of fetch the last update came from. */
    public Integer fetchType;

    /** The target page shows the updater's data from now on; the session counts the update. */
    public static void execute(PageUpdater updater, Integer fetchType) {
        updater.fetchType = fetchType;
        if (updater.targetPage != null) {
            updater.targetPage.pageData = updater.pageData;
        }
        if (updater.session != null) {
            updater.session.updateCount++;
        }
    }
}
