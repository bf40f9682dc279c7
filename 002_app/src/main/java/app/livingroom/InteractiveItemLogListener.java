/*
 * Checks an interactive-item event bundle and reports an error through the logger's analytics
 * reporter when thread_id or item_type is missing or empty, attaching the formatted event to the
 * report.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Bundle;


public final class InteractiveItemLogListener implements EventValidator {
    public final InteractiveItemLogger logger;

    public InteractiveItemLogListener(InteractiveItemLogger interactiveItemLogger) {
        this.logger = interactiveItemLogger;
    }

    @Override
    public final void validate(Bundle bundle) {
        if (Strings.isNullOrEmpty(bundle.getString("thread_id")) || Strings.isNullOrEmpty(bundle.getString("item_type"))) {
            this.logger.analytics.report("InteractiveItemLogger", StringUtil2.format(StringConstants3.$const$string(200), EventBundleFormatter.formatEventLog("story_interactive_item", bundle)));
        }
    }
}
