package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * What the host published for a round of the game: the round, the step it published and when.
 */
public final class RoundPayload {
    public final int round;
    public final GraphQLTriviaGamePublisherEvent publisherEvent;
    public final long eventTime;

    public RoundPayload(int round, GraphQLTriviaGamePublisherEvent publisherEvent, long eventTime) {
        this.round = round;
        this.publisherEvent = publisherEvent;
        this.eventTime = eventTime;
    }

    public final GraphQLTriviaGamePublisherEvent getPublisherEvent() {
        return this.publisherEvent;
    }
}
