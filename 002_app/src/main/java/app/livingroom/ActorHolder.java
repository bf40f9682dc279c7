/*
 * Holds the row's avatar view and icon text view, each looked up once from the item view, so
 * binding code can reuse them.
 */
package app.livingroom;

import android.view.View;

public final class ActorHolder extends BaseViewHolder {
    public final AvatarView avatar;
    public final FbTextView icon;

    public ActorHolder(View itemView) {
        super(itemView);
        this.avatar = (AvatarView) itemView.findViewById(2131298930);
        this.icon = (FbTextView) itemView.findViewById(2131298929);
    }
}
