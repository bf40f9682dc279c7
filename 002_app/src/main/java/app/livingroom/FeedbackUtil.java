package app.livingroom;

import android.content.Intent;

/** Prepares the intents a feedback flyout starts: each carries the time it was started, for the flyout's load trace. */
public final class FeedbackUtil {
    public final Intent wrapIntent(Intent intent) {
        intent.putExtra("flyout_launch_time_ms", System.currentTimeMillis());
        return intent;
    }
}
