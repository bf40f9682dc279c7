/*
 * Builds analytics events about page albums, photos, templates and actions, and sends them. Most
 * events go through newEvent, which names the event and adds the surface and the page id as a
 * string. The static log helper for page actions builds its event bare, with only action type and
 * event time. send hands each event to the AnalyticsLogger of this instance's injector, and one
 * shared instance is kept, made on the first getInstance call.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;

/**
 * Logs what happens on pages: album views and creation, shared photos, template edits and page
 * actions. Every event names its page and the surface it came from.
 */
public final class PandoraAlbumsLogger {
    private static PandoraAlbumsLogger instance;
    public final InjectorLike injector;

    private PandoraAlbumsLogger(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Synchronized so two first callers can't build two instances; an injector passed after the
     * first call is ignored, as the first instance is returned.
     */
    public static synchronized PandoraAlbumsLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new PandoraAlbumsLogger(injector);
        }
        return instance;
    }

    public static PandoraAlbumsLogger init(InjectorLike injector) {
        return getInstance(injector);
    }

    /**
     * Static and does not send, so the caller logs the event it gets back.
     */
    public static AnalyticsEvent2 createEvent(VideoHubAnalyticsEvents eventType, String surface, long pageId) {
        return newEvent(eventType.eventName, surface, pageId);
    }

    private static AnalyticsEvent2 newEvent(String name, String surface, long pageId) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        event.addParameter("pigeon_reserved_keyword_module", surface);
        event.addParameter("page_id", String.valueOf(pageId));
        return event;
    }

    private void send(AnalyticsEvent2 event) {
        AnalyticsLogger.getInstance(this.injector).log(event);
    }

    public final void logEvent(LoggableEvent eventType, long pageId, GraphQLPagesSurfaceTemplateType templateType, String surface) {
        AnalyticsEvent2 event = newEvent(eventType.getName(), surface, pageId);
        // String.valueOf turns a null template type into the text "null" rather than failing.
        event.addParameter("template_type", String.valueOf(templateType));
        send(event);
    }

    public final void logSharePhoto(String surface, PhotoLoggingEvent eventType, long pageId) {
        send(newEvent(eventType.eventName, surface, pageId));
    }

    public final void logAlbumView(long ownerId, String surface, boolean hasVideo) {
        // For albums the owner id goes into the page_id parameter.
        AnalyticsEvent2 event = newEvent("album_view", surface, ownerId);
        event.addParameter("has_video", hasVideo);
        send(event);
    }

    public final void logCreateAlbum(long ownerId, String surface) {
        send(newEvent("create_album", surface, ownerId));
    }

    /** A page action the user took while the screen was on. */
    public static void log(PandoraAlbumsLogger logger, long eventTime, GraphQLPageActionType actionType) {
        // Unlike the other events, this one carries neither a surface nor a page_id.
        AnalyticsEvent2 event = new AnalyticsEvent2("page_action");
        event.addParameter("action_type", String.valueOf(actionType));
        event.addParameter("event_time", eventTime);
        logger.send(event);
    }
}
