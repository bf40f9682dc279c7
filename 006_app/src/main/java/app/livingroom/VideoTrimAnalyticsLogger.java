/*
 * Builds inspiration_video analytics events for video trimming and holds the logger they are sent
 * to. The trimming controller and entry action create events here and log them through
 * analyticsLogger.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.composer.media.ComposerMedia;

public final class VideoTrimAnalyticsLogger {
    public final AnalyticsLogger4 analyticsLogger;

    private VideoTrimAnalyticsLogger(AnalyticsLogger4 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * sessionIdProvider must also be an AttachmentListSupplier whose first attachment has a media
     * item with a URI; an empty list makes get(0) throw.
     */
    public static AnalyticsEvent2 createEvent(String str, SessionIdProvider2 sessionIdProvider) {
        AnalyticsEvent2 event = new AnalyticsEvent2(str);
        event.putString("pigeon_reserved_keyword_module", "inspiration_video");
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) sessionIdProvider;
        event.putString("asset_id", ((ComposerMedia) attachmentListSupplier.getAttachments().get(0)).mediaItem.getUri().toString());
        event.putString("external_session_id", sessionIdProvider.getSessionId());
        event.putLong("original_length", VideoDurationHelper.getVideoDuration(attachmentListSupplier));
        return event;
    }

    public static final VideoTrimAnalyticsLogger create(InjectorContext injectorContext) {
        return new VideoTrimAnalyticsLogger(AnalyticsClientModule.getAnalyticsLogger(injectorContext));
    }
}
