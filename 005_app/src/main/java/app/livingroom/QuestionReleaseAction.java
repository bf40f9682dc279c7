package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

import com.google.common.collect.ImmutableList;

/**
 * Carries a question the host released, its options as received, the host's event, the viewer's
 * stage and the time left to answer.
 */
public final class QuestionReleaseAction extends QuestionStateAction {

    public final GameStateController scope;
    public final Question question;
    public final ImmutableList<Option> options;
    public final GraphQLTriviaGamePublisherEvent publisherEvent;
    public final StageInfo stageInfo;
    public final long remainingMillis;

    public QuestionReleaseAction(GameStateController scope, Question question, ImmutableList<Option> options,
            GraphQLTriviaGamePublisherEvent publisherEvent, StageInfo stageInfo, long remainingMillis) {
        this.scope = scope;
        this.question = question;
        this.options = options;
        this.publisherEvent = publisherEvent;
        this.stageInfo = stageInfo;
        this.remainingMillis = remainingMillis;
    }
}
