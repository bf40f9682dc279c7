/*
 * Caches the row's avatar view, looked up once, together with a flag that says whether the row
 * shows a border.
 */
package app.livingroom;

import android.view.View;

public final class FacepileHolder extends BaseViewHolder {
    public final AvatarView avatar;
    public final boolean showBorder;

    public FacepileHolder(View itemView, boolean showBorder) {
        super(itemView);

        this.avatar = (AvatarView) itemView.findViewById(2131298930);
        this.showBorder = showBorder;
    }
}
