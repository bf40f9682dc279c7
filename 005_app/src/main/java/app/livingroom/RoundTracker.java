/*
 * Counts question releases within one session. register hooks the tracker to an event bus, each
 * round event whose publisher step is RELEASE_QUESTION adds one, and reset detaches it from the
 * bus and sets the count back to zero.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Counts the rounds of one session: each question the host releases starts the next round.
 */
public final class RoundTracker implements GameSessionController, ChannelRequestListener {
    private EventBus eventBus;
    public int roundCount;

    @Override
    public final void register(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    @Override
    public final void reset() {
        // The check lets reset run before register, or twice in a row, without touching a bus.
        if (this.eventBus != null) {
            this.eventBus.unregister(this);
            this.eventBus = null;
        }
        this.roundCount = 0;
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        // No round number is compared, so every RELEASE_QUESTION event adds one, and the other
        // steps of a round leave the count alone.
        if (event instanceof RoundEvent && ((RoundEvent) event).payload.getPublisherEvent() == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
            this.roundCount++;
        }
    }
}
