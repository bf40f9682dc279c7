/*
 * Pairs a question count with the publisher event reached, normalizing both on construction, while
 * eventRanks gives each event its rank.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class QuestionEventInfo {
    // Orders the publisher events by how far a question has progressed.
    public static final Map eventRanks = ImmutableMap.of(GraphQLTriviaGamePublisherEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1, GraphQLTriviaGamePublisherEvent.NONE, 0, GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION, 1, GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER, 2, GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS, 3);
    public final int questionCount;
    public final GraphQLTriviaGamePublisherEvent event;

    public QuestionEventInfo(int count, GraphQLTriviaGamePublisherEvent publisherEvent) {
        // Counts below 1 collapse to -1, so 0 and -5 both become -1 while 3 stays 3; a null event
        // becomes NONE, so event is never null.
        count = count < 1 ? -1 : count;
        this.questionCount = count;
        publisherEvent = publisherEvent == null ? GraphQLTriviaGamePublisherEvent.NONE : publisherEvent;
        this.event = publisherEvent;
    }
}
