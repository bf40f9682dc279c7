package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

/**
 * The share item of a video's menu: whether sharing announces the video to the viewer's friends
 * (enabled, off until the player sets it), and the item's title and look for it.
 */
public final class VideoShareItem {
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static String getTitle(Context context, boolean announce) {
        return context.getString(2131825150);
    }

    /** An announcing share shows as checked. */
    public static void decorate(MenuItem item, Context context, boolean announce) {
        item.setCheckable(announce);
        item.setChecked(announce);
    }
}
