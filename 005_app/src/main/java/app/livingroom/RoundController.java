package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Follows the rounds of a game as the host publishes them: the current round, the last step
 * published and when, and whether the results were released. -1 and NONE mean nothing was seen
 * yet.
 */
public final class RoundController implements ChannelRequestListener {
    public final ScopeSnapshot injector;
    public int currentRound = -1;
    public long lastEventTime = -1L;
    public GraphQLTriviaGamePublisherEvent lastEvent = GraphQLTriviaGamePublisherEvent.NONE;
    public boolean resultsReleased;

    public RoundController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (!(event instanceof RoundEvent)) {
            return;
        }
        RoundPayload payload = ((RoundEvent) event).payload;
        // A step older than the last one seen is dropped.
        if (payload.eventTime < this.lastEventTime) {
            return;
        }
        this.currentRound = payload.round;
        this.lastEventTime = payload.eventTime;
        this.lastEvent = payload.getPublisherEvent();
        if (this.lastEvent == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
            this.resultsReleased = true;
        }
    }
}
