package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The friend responses fetched for one question, one entry per option. */
public final class FriendRespondentsSource {
    public final String questionId;
    public final ImmutableList<FriendRespondent> respondents;

    public FriendRespondentsSource(String questionId, ImmutableList<FriendRespondent> respondents) {
        this.questionId = questionId;
        this.respondents = respondents;
    }
}
