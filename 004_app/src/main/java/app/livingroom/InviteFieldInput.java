package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableSet;

/** What the invite field of the watch-together sheet is built from: the video, the ids invited so far and the context. */
public final class InviteFieldInput {
    public final String videoId;
    public final ImmutableSet invitedUserIds;
    public final ComponentContext context;

    public InviteFieldInput(String videoId, ImmutableSet invitedUserIds, ComponentContext context) {
        this.videoId = videoId;
        this.invitedUserIds = invitedUserIds;
        this.context = context;
    }
}
