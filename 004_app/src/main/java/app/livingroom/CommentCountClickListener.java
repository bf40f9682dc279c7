package app.livingroom;

import android.view.View;

/** A tap on a feedback header's comment count: opens the feedback flyout when there are comments. */
public final class CommentCountClickListener implements View.OnClickListener {
    public final FeedbackHeaderView headerView;
    public final int commentCount;

    public CommentCountClickListener(FeedbackHeaderView headerView, int commentCount) {
        this.headerView = headerView;
        this.commentCount = commentCount;
    }

    @Override
    public final void onClick(View view) {
        if (this.commentCount > 0) {
            this.headerView.clickListener.onClick(view);
        }
    }
}
