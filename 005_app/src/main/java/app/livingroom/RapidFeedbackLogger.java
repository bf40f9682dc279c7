package app.livingroom;

import android.content.Context;

/** Logs that a rapid feedback survey's integration point was reached by the social player. */
public final class RapidFeedbackLogger {
    public final ChainingLogger chainingLogger;

    public RapidFeedbackLogger(ChainingLogger chainingLogger) {
        this.chainingLogger = chainingLogger;
    }

    public final void log(String integrationPointId, Context context) {
        AnalyticsParams params = AnalyticsParams.create();
        params.putString("integration_point_id", integrationPointId);
        ChainingLogger.logEvent(this.chainingLogger, MediaItemType.TRIGGER, params);
    }
}
