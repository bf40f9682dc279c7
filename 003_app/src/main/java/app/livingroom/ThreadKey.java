package app.livingroom;

/**
 * Identifies a message thread of a store: the user it belongs to, its index and whether pending
 * invites show in it.
 */
public class ThreadKey {
    public final String username;
    public final int index;
    public final boolean invitePendingThreadsEnabled;

    public ThreadKey(String username, int index, boolean invitePendingThreadsEnabled) {
        this.username = username;
        this.index = index;
        this.invitePendingThreadsEnabled = invitePendingThreadsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ThreadKey)) {
            return false;
        }
        ThreadKey key = (ThreadKey) other;
        return index == key.index && invitePendingThreadsEnabled == key.invitePendingThreadsEnabled
                && (username == null ? key.username == null : username.equals(key.username));
    }

    @Override
    public int hashCode() {
        return ((username == null ? 0 : username.hashCode()) * 31 + index) * 2 + (invitePendingThreadsEnabled ? 1 : 0);
    }
}
