package app.livingroom;

/**
 * Hears the buttons of a friend row: add, respond, friends, tag and the overflow menu.
 */
public interface FriendRowListener {
    void onAddClicked();

    void onFriendsClicked();

    void onOverflowClicked();

    void onRespondClicked();

    void onTagClicked();
}
