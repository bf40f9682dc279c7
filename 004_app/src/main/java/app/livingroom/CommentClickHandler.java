package app.livingroom;

import android.view.View;

/** Opens the comments of the bound story under the action bar, the first time they are asked for. */
public final class CommentClickHandler implements View.OnClickListener {
    public final FeedbackActionBar bar;

    public CommentClickHandler(FeedbackActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        if (bar.commentStub != null && bar.commentStub.getParent() != null) {
            bar.commentStub.inflate();
        }
    }
}
