package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Times the questions of a game: it notes when the host released the current question, and the
 * time since then.
 */
public final class GameTimerController implements ChannelRequestListener {
    public final ScopeSnapshot injector;
    public long questionReleaseTime = -1L;

    public GameTimerController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(5, injector);
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event instanceof RoundEvent) {
            RoundPayload payload = ((RoundEvent) event).payload;
            this.questionReleaseTime = payload.getPublisherEvent() == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION ? payload.eventTime : -1L;
        }
    }

    /** Milliseconds since the current question was released at now; -1 while none is. */
    public final long getElapsedMs(long now) {
        return this.questionReleaseTime < 0 ? -1L : now - this.questionReleaseTime;
    }
}
