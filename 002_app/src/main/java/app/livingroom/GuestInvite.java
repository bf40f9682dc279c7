package app.livingroom;

/**
 * A commenter the broadcaster invites to go live with them: the actor, their picture and name, and
 * whether they are active now.
 */
public final class GuestInvite {
    public final String actorId;
    public final String avatarUrl;
    public final String displayName;
    public final boolean isActive;

    public GuestInvite(String actorId, String avatarUrl, String displayName, boolean isActive) {
        this.actorId = actorId;
        this.avatarUrl = avatarUrl;
        this.displayName = displayName;
        this.isActive = isActive;
    }
}
