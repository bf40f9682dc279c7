package app.livingroom;

import android.view.View;

/**
 * The view attached to the composer, which takes over long clicks on the composer's body.
 */
public final class AttachedViewHolder {
    public final View view;

    public AttachedViewHolder(View view) {
        this.view = view;
    }
}
