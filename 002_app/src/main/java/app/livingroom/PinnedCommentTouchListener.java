/*
 * Passes touches on the pinned comment to a gesture detector only when the holder's comment is not
 * hidden and has an owner, its event has a non-null AHa value, and the holder has a content view.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;

public final class PinnedCommentTouchListener implements View.OnTouchListener
{
    public final PinnedCommentHolder host;
    public final GestureDetector detector;
    
    public PinnedCommentTouchListener(final PinnedCommentHolder host, final GestureDetector detector) {
        this.host = host;
        this.detector = detector;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Read again on every touch, so a new or removed comment on the holder takes effect at
        // once.
        final CommentItem comment = ((PinnedCommentHolder)this.host).comment;
        if (comment != null && !comment.isHidden && comment.owner != null) {
            final GraphQLComment graphQLComment = comment.event;
            if (graphQLComment != null && graphQLComment.AHa() != null) {
                if (((PinnedCommentHolder)this.host).contentView != null) {
                    this.detector.onTouchEvent(motionEvent);
                }
            }
        }
        // Returns true in every case, so the view consumes all touches, including those not
        // forwarded to the detector.
        return true;
    }
}
