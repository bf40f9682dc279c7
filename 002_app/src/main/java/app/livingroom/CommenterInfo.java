package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Who wrote a live comment or event: the actor's id, name and picture, and whether the host may
 * invite them to join the broadcast.
 */
public final class CommenterInfo {
    public final String id;
    public final String name;
    public final String avatarUrl;
    public final boolean isActive;
    public final boolean canInvite;
    /** The feedback the comment was made on, null until its reader sets it. */
    public String feedbackId;
    /** Whether the name is shown with the badge, such as a top fan's. */
    public boolean showBadge;

    public CommenterInfo(String id, String name, String avatarUrl, boolean isActive, boolean canInvite) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.isActive = isActive;
        this.canInvite = canInvite;
    }

    /** Reads the actor model; without a model there is no commenter. */
    public static CommenterInfo fromModel(GSTModelShape1S0000000 actor) {
        if (actor == null) {
            return null;
        }
        GSTModelShape1S0000000 picture = actor.A8R(1281);
        return new CommenterInfo(actor.A8i(231), actor.A8i(310), picture == null ? null : picture.A8i(538), false, false);
    }
}
