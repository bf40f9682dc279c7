/*
 * Immutable snapshot of the game view's state, copied field by field from a GemStateBuilder.
 * Callers change state by taking a builder, editing its fields and passing it back to
 * GemController.setState. Equality and hashing cover all ten fields, so snapshots built from
 * identical builders compare and hash alike.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

public final class GemState {
    public final boolean showAnswers;
    public final boolean showChat;
    public final boolean showEnd;
    public final boolean showHost;
    public final boolean showPolls;
    public final boolean showQuestions;
    public final boolean showResults;
    public final GraphQLTriviaGamePublisherEvent publisherEvent;
    public final int questionIndex;
    public final long timestamp;

    public GemState(GemStateBuilder gemStateBuilder) {
        this.showHost = gemStateBuilder.showHost;
        this.showPolls = gemStateBuilder.showPolls;
        this.showResults = gemStateBuilder.showResults;
        this.showAnswers = gemStateBuilder.showAnswers;
        this.showQuestions = gemStateBuilder.showQuestions;
        this.showChat = gemStateBuilder.showChat;
        this.showEnd = gemStateBuilder.showEnd;
        this.publisherEvent = gemStateBuilder.publisherEvent;
        this.questionIndex = gemStateBuilder.questionIndex;
        this.timestamp = gemStateBuilder.timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof GemState) {
            GemState gemState = (GemState)object;
            // Events are enum constants, so comparing them by identity is enough; every flag, the
            // question index and the timestamp must also match.
            if (this.showHost == gemState.showHost && this.showPolls == gemState.showPolls && this.showResults == gemState.showResults && this.showAnswers == gemState.showAnswers && this.showQuestions == gemState.showQuestions && this.showChat == gemState.showChat && this.showEnd == gemState.showEnd && this.publisherEvent == gemState.publisherEvent && this.questionIndex == gemState.questionIndex && this.timestamp == gemState.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at seed 1 and folds in the seven flags in a fixed order, then the event,
        // the index and the timestamp; it uses only the fields that equals compares, so equal
        // states hash alike.
        int n = ArgumentChecks.hashBoolean(1, this.showHost);
        int n2 = ArgumentChecks.hashBoolean(n, this.showPolls);
        int n3 = ArgumentChecks.hashBoolean(n2, this.showResults);
        int n4 = ArgumentChecks.hashBoolean(n3, this.showAnswers);
        int n5 = ArgumentChecks.hashBoolean(n4, this.showQuestions);
        int n6 = ArgumentChecks.hashBoolean(n5, this.showChat);
        int n7 = ArgumentChecks.hashBoolean(n6, this.showEnd);
        // A null event contributes -1, which keeps it apart from the constant with ordinal 0; for
        // example, a running hash of 10 with ordinal 2 gives 10*31+2 = 312.
        int n8 = n7 * 31 + (this.publisherEvent == null ? -1 : this.publisherEvent.ordinal());
        n8 = n8 * 31 + this.questionIndex;
        return ArgumentChecks.hashLong(n8, this.timestamp);
    }
}
