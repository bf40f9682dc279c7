package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view of a pinned comment: its text, under the controller it is bound to. It is set up once
 * (initView), then bound to each comment pinned.
 */
public class PinnedCommentHolder extends LinearLayout {
    public PinningController view;
    public PinningController pinningController;
    public CommentItem comment;
    public EventsListItem video;
    public LiveCommentContext playbackState;
    public TextView textView;
    public View contentView;
    public boolean bound;

    public PinnedCommentHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        if (this.textView == null) {
            this.textView = new TextView(getContext());
            addView(this.textView);
        }
        this.contentView = this.textView;
        this.bound = true;
    }

    public void bind(CommentItem comment, EventsListItem video, LiveCommentContext playbackState) {
        this.comment = comment;
        this.video = video;
        this.playbackState = playbackState;
        this.pinningController = this.view;
        this.textView.setText(comment.text);
        this.textView.setContentDescription(comment.text);
    }
}
