/*
 * Copies page identifiers into a Bundle, skipping each value that is null or empty so that no
 * empty extra is written.
 */
package app.livingroom;

import android.os.Bundle;

public final class BundleExtrasHelper {
    public static void putPageNameExtras(Bundle bundle, String pageId, String pageName) {
        // pageId is written under "extra_page_name", while pageName goes under a key read from
        // StringTable.
        if (!StringUtil.isNullOrEmpty(pageId)) {
            bundle.putString("extra_page_name", pageId);
        }
        if (!StringUtil.isNullOrEmpty(pageName)) {
            bundle.putString(StringTable.getString(847), pageName);
        }
    }
}
