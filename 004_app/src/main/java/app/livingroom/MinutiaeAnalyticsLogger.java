/*
 * Logs composer activity-tag events through the analytics logger that the injector supplies.
 * createAnalyticsEvent is static, so callers build the event and pass it to analyticsLogger.log
 * themselves.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.composer.minutiae.model.MinutiaeObject;

import javax.inject.Singleton;

@Singleton
public final class MinutiaeAnalyticsLogger {
    public static volatile MinutiaeAnalyticsLogger instance;
    public final AnalyticsLogger4 analyticsLogger;

    public MinutiaeAnalyticsLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * Tags the event with the activity_tag_picker module and the session id, then copies the
     * action type id and the object id from the minutiae. Both models are dereferenced, so the
     * minutiae and those models must be non-null. The object id comes from the same field that
     * MinutiaePreviewPresenter.getObjectId reads.
     */
    public static AnalyticsEvent2 createAnalyticsEvent(String identifier, MinutiaeObject minutiaeObject, String sessionId) {
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(identifier);
        analyticsEvent.putStringParam("pigeon_reserved_keyword_module", "activity_tag_picker");
        analyticsEvent.putStringParam("composer_session_id", sessionId);
        analyticsEvent.putStringParam("action_type_id", ((TreeModel) minutiaeObject.actionModel).getStringValue(-580161898));
        analyticsEvent.putStringParam("object_id", minutiaeObject.tagModel.getSecondaryModel().getStringValue(231));
        return analyticsEvent;
    }
}
