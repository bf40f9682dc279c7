package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;

/**
 * One composer analytics event: named after its event id and tagged with the composer session.
 */
public final class ComposerAnalyticsEvent {
    public final AnalyticsEvent2 analyticsEvent;

    public ComposerAnalyticsEvent(Integer eventType, String sessionId) {
        this.analyticsEvent = new AnalyticsEvent2(EventNames.getEventName(eventType));
        this.analyticsEvent.putString("composer_session_id", sessionId);
    }

    /** Tags the event with where the composer was opened from. */
    public final void addConfiguration(ComposerLaunchLoggingParams loggingParams) {
        this.analyticsEvent.putString("source_surface", loggingParams.sourceSurface);
        this.analyticsEvent.putString("entry_point", loggingParams.entryPoint);
        this.analyticsEvent.putString("launch_source", loggingParams.launchSource);
    }
}
