package app.livingroom;

/** Starts the logging event of a movies checkout step from the checkout's ref params. */
public final class EventBuilderFactory {
    private EventBuilderFactory() {
    }

    public static EventBuilder createEventBuilder(ShowtimeRefParams refParams) {
        EventBuilder eventBuilder = new EventBuilder();
        if (refParams != null) {
            eventBuilder.putString("ref_surface", refParams.refSurface);
            eventBuilder.putString("ref_mechanism", refParams.refMechanism);
            eventBuilder.putString("session_id", refParams.sessionId);
            eventBuilder.putString("movie_id", refParams.movieId);
        }
        return eventBuilder;
    }
}
