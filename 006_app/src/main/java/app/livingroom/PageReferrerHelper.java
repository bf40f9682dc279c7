package app.livingroom;

import android.os.Bundle;

/** Where a page was opened from, as the page's arguments say. */
public final class PageReferrerHelper {
    public static String getReferrer(Bundle arguments) {
        return arguments == null ? null : arguments.getString("extra_page_referrer");
    }

    /** Whether the page is opened as a preview of itself. */
    public static boolean isPreview(Bundle arguments) {
        return arguments != null && arguments.getBoolean("extra_is_preview", false);
    }
}
