/*
 * Mutable counterpart of GemState: GemController.getStateBuilder hands one out, callers set fields
 * on it, and setState takes it back.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

public final class GemStateBuilder {
    public boolean showAnswers;
    public boolean showChat;
    public boolean showEnd;
    public boolean showHost;
    public boolean showPolls;
    public boolean showQuestions;
    public boolean showResults;
    public GraphQLTriviaGamePublisherEvent publisherEvent;
    public int questionIndex;
    public long timestamp;

    /**
     * Starts with all flags false, no event, a question index of 0 and a timestamp of 0.
     */
    public GemStateBuilder() {
    }

    public GemStateBuilder(GemState gemState) {
        // A null state fails here before any field is read; every field is then copied, so fields
        // left unchanged keep their current values after setState.
        ArgumentChecks.requireNotNull(gemState);
        boolean isGemState = gemState instanceof GemState;
        this.showHost = gemState.showHost;
        this.showPolls = gemState.showPolls;
        this.showResults = gemState.showResults;
        this.showAnswers = gemState.showAnswers;
        this.showQuestions = gemState.showQuestions;
        this.showChat = gemState.showChat;
        this.showEnd = gemState.showEnd;
        this.publisherEvent = gemState.publisherEvent;
        this.questionIndex = gemState.questionIndex;
        this.timestamp = gemState.timestamp;
    }
}
