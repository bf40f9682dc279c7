package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Follows the host's published steps of a live game and turns them into store actions; the actions
 * it makes look up the event bus through its scope.
 */
public final class GameStateController {
    public final ScopeSnapshot serviceScope;

    public GameStateController(InjectorLike injector) {
        this.serviceScope = new ScopeSnapshot(1, injector);
    }

    /** The stage a question is in after the host published event; UNSET for any other event. */
    public static GameStage getStageFromPublisherEvent(GraphQLTriviaGamePublisherEvent event) {
        if (event == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
            return GameStage.QUESTION;
        }
        if (event == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER) {
            return GameStage.ANSWER;
        }
        if (event == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
            return GameStage.CLOSED;
        }
        return GameStage.UNSET;
    }
}
