/*
 * Registers itself on a session's event bus and subscribes only to round events, adding one for
 * each event whose publisher event is RELEASE_ANSWER. Reset unregisters it and zeros the count, so
 * the next session starts from zero.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Counts the answers the host released in one session, one for each round that was scored.
 */
public final class ScoreTracker implements GameSessionController, ChannelRequestListener {
    private EventBus eventBus;
    public int answersReleased;

    @Override
    public final void register(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    @Override
    public final void reset() {
        // The null check lets reset run before any register, or twice, without failing.
        if (this.eventBus != null) {
            this.eventBus.unregister(this);
            this.eventBus = null;
        }
        this.answersReleased = 0;
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event instanceof RoundEvent && ((RoundEvent) event).payload.getPublisherEvent() == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER) {
            this.answersReleased++;
        }
    }
}
