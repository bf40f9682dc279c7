package app.livingroom;

import android.view.View;

/**
 * Makes the analytics event of a tap on an attachment's view, or null when the tap logs nothing.
 */
public interface AttachmentEventBinder {
    AnalyticsEvent2 bind(Object model, View view);

    void setLogContext(LogContext logContext);
}
