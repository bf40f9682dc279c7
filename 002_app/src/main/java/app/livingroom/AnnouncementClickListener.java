package app.livingroom;

import android.view.View;

/** A tap on an announcement acts as a tap on the call to action it shows, watch first. */
public final class AnnouncementClickListener implements View.OnClickListener {
    public final CommentSectionViewHolder holder;

    public AnnouncementClickListener(CommentSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.watchContainer != null && holder.watchContainer.getVisibility() == View.VISIBLE && holder.watchButton != null) {
            holder.watchButton.performClick();
        } else if (holder.inviteContainer != null && holder.inviteContainer.getVisibility() == View.VISIBLE && holder.inviteButton != null) {
            holder.inviteButton.performClick();
        }
    }
}
