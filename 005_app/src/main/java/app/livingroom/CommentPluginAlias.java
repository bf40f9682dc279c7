/*
 * Adds a full-width, bottom-aligned text view to the player plugin. Each time the player's params
 * change, it fills the view from the comment CommentReader finds there.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * Shows the text of the comment a video was posted with (CommentReader) over the player.
 */
public final class CommentPluginAlias extends RichVideoPlayerPlugin {
    public final TextView commentView;

    public CommentPluginAlias(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.commentView = new TextView(context);
        addView(this.commentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        // Calls the base plugin first so it can apply the new params before the comment is read.
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLComment comment = CommentReader.getComment(richVideoPlayerParams);
        GraphQLTextWithEntities text = comment == null ? null : comment.getTextWithEntities();
        // A missing text object or a null string shows as an empty string.
        this.commentView.setText(text == null || text.getText() == null ? "" : text.getText());
        // Visibility depends on the text object alone, so a comment whose text string is null
        // stays visible with empty text.
        this.commentView.setVisibility(text == null ? GONE : VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "CommentPluginAlias";
    }
}
