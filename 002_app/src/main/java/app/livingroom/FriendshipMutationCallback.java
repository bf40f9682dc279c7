package app.livingroom;

/**
 * Told how a friendship change sent by FriendshipMutator ended: onMutationResult always, with the
 * failure and its error code when it failed, then onSuccess when the server took it.
 */
public interface FriendshipMutationCallback {
    void onMutationResult(boolean succeeded, Throwable error, int errorCode);

    void onSuccess();
}
