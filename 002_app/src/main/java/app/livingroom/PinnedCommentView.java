package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The pinned comment shown over a live video, on the left or the right of its list. */
public class PinnedCommentView extends PinnedCommentHolder {
    public PinnedCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
