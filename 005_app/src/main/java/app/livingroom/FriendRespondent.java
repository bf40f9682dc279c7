package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The friends who picked one option, and how many people picked it. */
public final class FriendRespondent {
    public final String optionId;
    public final ImmutableList friendRespondents;
    public final int respondentCount;

    public FriendRespondent(String optionId, ImmutableList friendRespondents, int respondentCount) {
        this.optionId = optionId;
        this.friendRespondents = friendRespondents;
        this.respondentCount = respondentCount;
    }
}
