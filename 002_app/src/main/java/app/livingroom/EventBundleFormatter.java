/*
 * Formats an event name and bundle as readable text for debug output. It also holds the gatekeeper
 * store that ComposerAnalyticsLogger checks before building that text.
 */
package app.livingroom;

import android.os.Bundle;

public final class EventBundleFormatter {
    public final GatekeeperStore2 logger;

    public EventBundleFormatter(InjectorContext injectorContext) {
        this.logger = GatekeeperProvider.create(injectorContext);
    }

    /**
     * Produces "event=<name>" followed by one indented "key=>value" line per key in keySet order;
     * bundle {a: 1} under event x gives "event=x\n  a=>1\n", and a null bundle yields only the
     * first line.
     */
    public static String formatEventLog(String str, Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder("event=");
        stringBuilder.append(str);
        stringBuilder.append("\n");
        if (bundle != null) {
            for (String str2 : bundle.keySet()) {
                // The key equal to StringTable entry 43 is listed with a placeholder instead of
                // its value.
                if (StringTable.getString(43).equals(str2)) {
                    stringBuilder.append("  ");
                    stringBuilder.append(str2);
                    stringBuilder.append("=>");
                    stringBuilder.append("(omitted for printout)");
                    stringBuilder.append("\n");
                } else {
                    stringBuilder.append("  ");
                    stringBuilder.append(str2);
                    stringBuilder.append("=>");
                    stringBuilder.append(bundle.get(str2));
                    stringBuilder.append("\n");
                }
            }
        }
        return stringBuilder.toString();
    }

    public static final EventBundleFormatter create(InjectorContext injectorContext) {
        return new EventBundleFormatter(injectorContext);
    }
}
