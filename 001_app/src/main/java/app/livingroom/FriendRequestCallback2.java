package app.livingroom;

/**
 * Told how a friendship mutation ended: applyStatusAndNotify puts the resulting status in place and
 * tells the listeners; onCancelled leaves the optimistic status as it is.
 */
public interface FriendRequestCallback2 {
    void applyStatusAndNotify();

    void onCancelled();
}
