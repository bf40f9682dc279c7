package app.livingroom;

/**
 * Hears the quick friending step: its result (MediaItemType.CONTINUE or SKIP), when friend requests
 * were sent from it and when it is left.
 */
public interface QuickFriendingListener {
    void onQuickFriendingResult(Integer result);

    void onQuickFriendingStep();

    void onQuickFriendingFinished();
}
