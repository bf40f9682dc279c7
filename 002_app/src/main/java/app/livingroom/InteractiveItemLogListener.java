package app.livingroom;

import android.os.Bundle;

import com.google.common.base.Platform;

/**
 * Reports when a logged event has a null or empty thread_id or item_type. It does not stop the
 * event.
 */
public final class InteractiveItemLogListener implements EventSubscriber {
    public final InteractiveItemLogger logger;

    public InteractiveItemLogListener(InteractiveItemLogger interactiveItemLogger) {
        this.logger = interactiveItemLogger;
    }

    @Override
    public final void onLogEvent(Bundle bundle) {
        if (Platform.stringIsNullOrEmpty(bundle.getString("thread_id")) || Platform.stringIsNullOrEmpty(bundle.getString("item_type"))) {
            this.logger.analytics.report("InteractiveItemLogger", StringUtil2.format(StringConstants3.$const$string(200), EventBundleFormatter.formatEventLog("story_interactive_item", bundle)));
        }
    }
}
