/*
 * A player plugin holding one TextView pinned to the bottom edge. On each params update it pulls
 * the story from the params, shows its title text, and picks visibility from the text and the
 * controller's player state.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The inline preview's caption: the story's title over the bottom of the player, until it plays.
 */
public final class InlinePreviewPluginAlias extends RichVideoPlayerPlugin {
    public final TextView captionView;

    public InlinePreviewPluginAlias(Context context) {
        super(context);
        this.captionView = new TextView(context);
        addView(this.captionView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        // A null story, a null title or null title text all become null, which the next two lines
        // treat as having no caption.
        String text = story == null || story.getTitleText() == null ? null : story.getTitleText().getText();
        this.captionView.setText(text == null ? "" : text);
        VideoPlayer2 controller = this.playbackController;
        // Visible only with a title and either no controller or a controller that is not playing.
        // For example, a title with a playing controller gives GONE, while an empty title string
        // still counts as present.
        this.captionView.setVisibility(text != null && (controller == null || !controller.getPlayerState().isPlaying()) ? VISIBLE : GONE);
    }

    @Override
    public String getLogContextTag() {
        return "InlinePreviewPluginAlias";
    }
}
