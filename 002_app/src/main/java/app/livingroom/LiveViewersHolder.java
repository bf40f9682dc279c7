/*
 * Caches the actor avatar and the two colorable buttons of a viewer row. Each is looked up by id
 * once from the item view, so binding does not search the view tree each time.
 */
package app.livingroom;

import android.view.View;

public final class LiveViewersHolder extends BaseViewHolder {
    public final AvatarView actorAvatar;
    public final ColorableButton primaryLabel;
    public final ColorableButton secondaryLabel;

    public LiveViewersHolder(View itemView) {
        super(itemView);
        this.actorAvatar = (AvatarView) itemView.findViewById(2131298925);
        this.primaryLabel = (ColorableButton) itemView.findViewById(2131298924);
        this.secondaryLabel = (ColorableButton) itemView.findViewById(2131298923);
    }
}
