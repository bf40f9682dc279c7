/*
 * View holder for reaction rows that adds nothing to BaseViewHolder.
 */
package app.livingroom;

import android.view.View;

public final class ReactionViewHolder extends BaseViewHolder {
    public ReactionViewHolder(View view) {
        super(view);
    }
}
