package app.livingroom;

/**
 * Holds data of the signed-in user, dropped when that user's session ends.
 */
public interface UserDataClearable {
    void clearUserData();
}
