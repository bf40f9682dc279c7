package app.livingroom;

/**
 * A commenter the broadcaster invites to go live with them: the actor, their picture and name, and
 * whether they are active now.
 */
public final class GuestInvite {
    public final String actorId;
    // The actor id and the name under the names the invite prompt reads.
    public final String userId;
    public final String name;
    public final String avatarUrl;
    public final String displayName;
    public final boolean isActive;

    public GuestInvite(String actorId, String avatarUrl, String displayName, boolean isActive) {
        this.actorId = actorId;
        this.userId = actorId;
        this.name = displayName;
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.isActive = isActive;
    }
}
