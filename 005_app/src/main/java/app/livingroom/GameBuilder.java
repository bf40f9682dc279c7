/*
 * Mutable staging area for a Game. Callers assign the public fields or call setQuestions, then
 * pass the builder to the Game constructor, which checks the required fields. It can also be
 * seeded from an existing Game to derive a modified copy.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class GameBuilder {
    /**
     * The field is static, so the first setQuestions call creates one validator and every builder
     * reuses it.
     */
    private static volatile QuestionOrderValidator questionValidator;
    public String gameId;
    public ImmutableList questions;
    public ShowStatus currentUser;
    public PayoutInfo gameInfo;
    public Owner page;

    public final void setQuestions(ImmutableList newQuestions) {
        if(questionValidator == null) {
            synchronized(this) {
                if(questionValidator == null) {
                    questionValidator = new QuestionOrderValidator();
                }
            }
        }

        // Validation comes before assignment, so a list without strictly increasing order leaves
        // the previous questions in place. The list is used as given and is not sorted.
        questionValidator.validateOrder(newQuestions);
        this.questions = newQuestions;
        ArgumentChecks.checkNotNull(newQuestions, "questions");
    }

    public GameBuilder() {
        // Starts with an empty id and the shared empty question list. currentUser, gameInfo and
        // page start null and are assigned by the caller, as onSuccess does.
        this.gameId = "";
        this.questions = EmptyListHolder.EMPTY;
    }

    public GameBuilder(Game game) {
        ArgumentChecks.requireNonNull(game);
        if(game instanceof Game) {
            // Copies all five fields by reference from the given game.
            this.currentUser = game.currentUser;
            this.gameInfo = game.gameInfo;
            this.gameId = game.gameId;
            this.page = game.page;
            this.questions = game.questions;
        } else {
            this.currentUser = game.currentUser;
            ArgumentChecks.checkNotNull(this.currentUser, "currentUser");
            this.gameInfo = game.gameInfo;
            this.gameId = game.gameId;
            ArgumentChecks.checkNotNull(this.gameId, "id");
            this.page = game.page;
            ArgumentChecks.checkNotNull(this.page, "page");
            this.questions = game.questions;
            ArgumentChecks.checkNotNull(this.questions, "questions");
        }
    }
}
