/*
 * Adds a "LIVE" text badge to the player's top start corner. The text is set once at construction;
 * each params update only decides whether the badge shows, by whether the bound media is streaming
 * live now.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * The "LIVE" badge of a live or once-live video; it shows while the video is live.
 */
public final class LiveScribeButtonPlugin extends RichVideoPlayerPlugin {
    /** The badge's text where no other is set. */
    public static final Object DEFAULT = "LIVE";
    public final TextView badgeView;

    public LiveScribeButtonPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.badgeView = new TextView(context);
        // The cast holds only while DEFAULT is a CharSequence; any other value would throw here
        // when the plugin is built.
        this.badgeView.setText((CharSequence) DEFAULT);
        addView(this.badgeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        // Visibility is worked out again on every update, so a reused player bound to a finished
        // or missing video hides the badge. Null params give a null media, which hides it too.
        this.badgeView.setVisibility(media != null && media.isLiveStreaming() ? VISIBLE : GONE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveScribeButtonPlugin";
    }
}
