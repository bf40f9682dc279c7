/*
 * A Runnable that replays a deferred showTooltip call; SavedBookmarkNuxTrigger posts it when it is
 * not already on the target handler's looper.
 */
package app.livingroom;

import android.content.Context;

public final class SavedNuxTooltipTask implements Runnable {
    public final SavedBookmarkNuxUtil util;
    public final String title;
    public final String body;
    public final Context context;

    public SavedNuxTooltipTask(SavedBookmarkNuxUtil savedBookmarkNuxUtil, Context context, String string, String string2) {
        this.util = savedBookmarkNuxUtil;
        this.context = context;
        this.title = string;
        this.body = string2;
    }

    @Override
    public final void run() {
        // title is passed in showTooltip's message position and body in its title position.
        SavedBookmarkNuxUtil.showTooltip(this.util, this.context, this.title, this.body);
    }

    public static final String __redex_internal_original_name = "com.facebook.saved.common.nux.SavedBookmarkNuxUtil$1";
}
