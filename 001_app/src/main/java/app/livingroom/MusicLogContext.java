/*
 * Each TrayListener callback builds one analytics event through newEvent, adds its own parameters
 * and logs it straight away. newEvent fixes the module and surface and stamps the session id and
 * entry point. Those fields are set once in the constructor, so every event from one instance
 * carries the same session and entry point.
 */
package app.livingroom;

/**
 * Logs what the user does in the music picker of the profile's music dialog, each event with the
 * dialog's session id and the entry point it was opened from.
 */
public final class MusicLogContext implements TrayListener {
    public final MusicAnalyticsLogger logger;
    public final String sessionId;
    public final String entryPoint;

    public MusicLogContext(MusicAnalyticsLogger logger, String sessionId, String entryPoint) {
        this.logger = logger;
        this.sessionId = sessionId;
        this.entryPoint = entryPoint;
    }

    /**
     * Each call asks the analytics logger for a new builder for the logger's viewer id, with the
     * shared parameters already set; the caller adds its own and must call log().
     */
    private AnalyticsEventBuilder newEvent(String eventName) {
        AnalyticsEventBuilder eventBuilder = this.logger.analyticsLogger.newEventBuilder(this.logger.viewerId, eventName, "music", "music_picker");
        eventBuilder.setParam("session_id", this.sessionId);
        eventBuilder.setParam("entry_point", this.entryPoint);
        return eventBuilder;
    }

    @Override
    public final void onCategoryTapped(SearchTagData searchTagData) {
        // The tag's type and value show which category was tapped, for example a genre tag.
        AnalyticsEventBuilder eventBuilder = newEvent("music_tap_category");
        eventBuilder.setParam("tag_type", searchTagData.tagType);
        eventBuilder.setParam("tag_value", searchTagData.tagValue);
        eventBuilder.log();
    }

    @Override
    public final void onTrackTapped(String trackId, String searchString, SearchTagData searchTagData) {
        AnalyticsEventBuilder eventBuilder = newEvent("music_tap_track");
        eventBuilder.setParam("music_track_id", trackId);
        eventBuilder.setParam("search_string", searchString);
        eventBuilder.log();
    }

    @Override
    public final void onSearchStarted() {
        // Search start has no parameters of its own, so only the shared ones are sent.
        newEvent("music_start_search").log();
    }

    @Override
    public final void onTrackSelected(String trackId, String searchString, SearchTagData searchTagData) {
        AnalyticsEventBuilder eventBuilder = newEvent("music_track_selected");
        eventBuilder.setParam("music_track_id", trackId);
        eventBuilder.setParam("search_string", searchString);
        eventBuilder.log();
    }
}
