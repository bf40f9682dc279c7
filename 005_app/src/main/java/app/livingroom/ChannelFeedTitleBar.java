package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar over a channel feed's player. It hides itself after a while without a touch, and
 * pops the playing video out when pop-out is enabled for the feed.
 */
public class ChannelFeedTitleBar extends FrameLayout {
    public final ScopeSnapshot serviceLocator;
    public final TitleBarVisibilityTracker visibilityTracker;
    /** Pops the playing video out; null while pop-out is off for the feed. */
    public PopOutController popOutController;
    /** The unit whose video plays under the bar. */
    public ChannelFeedVideoViewHolder viewHolder = new ChannelFeedVideoViewHolder();

    public ChannelFeedTitleBar(Context context) {
        this(context, null);
    }

    public ChannelFeedTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.serviceLocator = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.visibilityTracker = new TitleBarVisibilityTracker(this);
    }
}
