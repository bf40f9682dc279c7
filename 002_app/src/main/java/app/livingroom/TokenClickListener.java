/*
 * Row click handler. It reads the view holder stored under a tag id, sends the invite through
 * onTokenRemoved, resets the holder, and then marks its token selected.
 */
package app.livingroom;

import android.view.View;

public final class TokenClickListener implements View.OnClickListener {
    public final BaseInviteFragment fragment;

    public TokenClickListener(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View itemView) {
        TokenViewHolder holder = (TokenViewHolder) itemView.getTag(2131296262);
        fragment.onTokenRemoved(holder.getUserToken());
        holder.resetState();
        holder.getUserToken().isSelected = true;
    }
}
