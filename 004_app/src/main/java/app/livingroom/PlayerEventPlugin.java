package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A share button over the player, for the story the video is played from. */
public final class PlayerEventPlugin extends BasePlugin {
    public final ScopeSnapshot dispatcherHolder;
    public final ImageView shareButton;
    // The story of the bound params; null hides the button.
    public FeedProps story;

    public PlayerEventPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.dispatcherHolder = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.shareButton = new ImageView(context);
        shareButton.setImageResource(android.R.drawable.ic_menu_share);
        shareButton.setContentDescription("Share");
        shareButton.setOnClickListener(new ShareButtonListener(this));
        shareButton.setVisibility(GONE);
        addView(shareButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean isNewPlayer) {
        Object props = params == null || params.extras == null ? null : params.extras.get("GraphQLStoryProps");
        story = props instanceof FeedProps ? (FeedProps) props : null;
        shareButton.setVisibility(story != null ? VISIBLE : GONE);
    }

    /** Logs what the viewer did with the story from the player (the action, such as "share"). */
    public static void logShareEvent(PlayerEventPlugin plugin, FeedProps story, String action) {
        AnalyticsEvent event = new AnalyticsEvent("video_player_story_action");
        event.putString("action", action);
        event.putString("share_url", StoryUtil.getShareUrl(story));
        AnalyticsLogger.getInstance(ServiceLocator.get(plugin.getContext())).logEvent(event);
    }

    @Override
    public String getLogContextTag() {
        return "PlayerEventPlugin";
    }
}
