/*
 * Holds one parsed game: the viewer's status, optional payout info, the game id, the owning page
 * and the ordered question list, all taken from a GameBuilder at construction. Instances compare
 * and hash by value over these five fields, so two games parsed from the same response are equal.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class Game {
    public final ShowStatus currentUser;
    public final PayoutInfo gameInfo;
    public final String gameId;
    public final Owner page;
    public final ImmutableList questions;

    /**
     * Reads each field from the builder once. Every field except gameInfo goes through
     * ArgumentChecks.checkNotNull, so a game can exist without payout info. Later assignments to
     * the builder do not alter this Game.
     */
    public Game(GameBuilder builder) {
        ShowStatus user = builder.currentUser;
        ArgumentChecks.checkNotNull(user, "currentUser");
        this.currentUser = user;
        this.gameInfo = builder.gameInfo;
        String id = builder.gameId;
        ArgumentChecks.checkNotNull(id, "id");
        this.gameId = id;
        Owner owner = builder.page;
        ArgumentChecks.checkNotNull(owner, "page");
        this.page = owner;
        ImmutableList questionList = builder.questions;
        ArgumentChecks.checkNotNull(questionList, "questions");
        this.questions = questionList;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if(this == other) {
            isEqual = true;
        } else if(other instanceof Game) {
            Game that = (Game) other;
            // All five fields take part, including questions, so equality also depends on each
            // Question's own equals.
            if(ArgumentChecks.equal(this.currentUser, that.currentUser) && ArgumentChecks.equal(this.gameInfo, that.gameInfo) && ArgumentChecks.equal(this.gameId, that.gameId) && ArgumentChecks.equal(this.page, that.page) && ArgumentChecks.equal(this.questions, that.questions)) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and folds the fields in the same order that equals compares them, so equal
        // games hash alike.
        int result = ArgumentChecks.hash(1, this.currentUser);
        result = ArgumentChecks.hash(result, this.gameInfo);
        result = ArgumentChecks.hash(result, this.gameId);
        result = ArgumentChecks.hash(result, this.page);
        result = ArgumentChecks.hash(result, this.questions);
        return result;
    }
}
