package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The header above the channel feed: it shows the video the feed was opened for and a badge line,
 * and holds the data store its content is fetched through.
 */
public final class ChannelFeedHeaderView extends FrameLayout {
    public final Provider dataStore;
    private final TextView badgeView;
    public HeaderParams headerParams;
    public String videoId;

    public ChannelFeedHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.dataStore = ProviderFactory.getProvider(27417, ServiceLocator.get(context));
        this.badgeView = new TextView(context);
        this.badgeView.setVisibility(View.GONE);
        addView(this.badgeView);
    }

    /** Shows the header of params, at once when visible is set and hidden until shown otherwise. */
    public final void bind(HeaderParams params, boolean visible) {
        this.headerParams = params;
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /** Shows text as the header's badge; null hides it. */
    public final void setBadgeText(String text) {
        this.badgeView.setText(text);
        this.badgeView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
