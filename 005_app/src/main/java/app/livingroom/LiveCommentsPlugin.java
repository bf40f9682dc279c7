/*
 * Shows the bound live video's comment count in a text view pinned to the player's bottom start
 * corner. Each params update rereads the media, rewrites the count and decides again whether it
 * shows, so a player reused for another video never keeps the old state.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * The live video's comment count over the player, while the video is live.
 */
public final class LiveCommentsPlugin extends RichVideoPlayerPlugin {
    public final TextView commentsView;

    public LiveCommentsPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.commentsView = new TextView(context);
        addView(this.commentsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        // Null params or a null media leave both media and feedback null, which empties and hides
        // the count below.
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        GraphQLFeedback feedback = media == null ? null : media.getFeedback();
        boolean live = media != null && media.isLiveStreaming();
        // The text is set on every update, even when hidden, so an earlier video's count cannot
        // linger; a count of 12 shows as "12".
        this.commentsView.setText(feedback == null ? "" : String.valueOf(feedback.getCommentCount()));
        // Both must hold: a live video without feedback, or a finished one with feedback, hides
        // the view and gives up its layout space.
        this.commentsView.setVisibility(live && feedback != null ? VISIBLE : GONE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveCommentsPlugin";
    }
}
