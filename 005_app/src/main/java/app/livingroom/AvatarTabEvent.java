package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A pick of an avatar editor tab: the avatar items the picked tab shows. */
public final class AvatarTabEvent {
    public final ImmutableList selection;

    public AvatarTabEvent(ImmutableList selection) {
        this.selection = selection;
    }
}
