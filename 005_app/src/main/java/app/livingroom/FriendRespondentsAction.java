package app.livingroom;

/**
 * Carries the model holding the friend responses just fetched.
 */
public final class FriendRespondentsAction extends QuestionStateAction {

    public final FriendResponsesModel sourceHolder;

    public FriendRespondentsAction(FriendResponsesModel sourceHolder) {
        this.sourceHolder = sourceHolder;
    }
}
