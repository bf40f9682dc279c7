package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar over a channel feed's player. It hides itself after a while without a touch, and
 * pops the playing video out when pop-out is enabled for the feed.
 */
public class ChannelFeedTitleBar extends PluginHost {
    public final ScopeSnapshot serviceLocator;
    public final TitleBarVisibilityTracker visibilityTracker;
    /** Pops the playing video out; null while pop-out is off for the feed. */
    public PopOutController popOutController;
    /** The unit whose video plays under the bar. */
    public ChannelFeedVideoViewHolder viewHolder = new ChannelFeedVideoViewHolder();

    /*
     * The bar's content while a channel is open, inflated from the topic or the plain layout: its
     * title, the topic title and its back button, close, popout and search buttons.
     */
    public ChannelFullscreenLauncher launcher;
    public boolean hasTopic;
    public LinearLayout topicContainer;
    public FbTextView topicTitleView;
    public FbTextView titleView;
    public GlyphButton closeButton;
    public GlyphButton mediaButton;
    public ChannelSearchButton searchButton;
    public ValueAnimator fadeAnimator;
    public TopicClickListener topicClickListener;
    public AdBreakState adBreakState;
    /** Whether the title shows; the title fades in and out with fadeAnimator as this changes. */
    public boolean isTitleShown;

    public ChannelFeedTitleBar(Context context) {
        this(context, null);
    }

    public ChannelFeedTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.serviceLocator = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.visibilityTracker = new TitleBarVisibilityTracker(this);
    }

    /** Fades the title in or out to match isTitleShown; without a title view nothing changes. */
    public static void updateTitleVisibility(ChannelFeedTitleBar bar) {
        final FbTextView title = bar.titleView;
        if (title == null) {
            return;
        }
        float target = bar.isTitleShown ? 1.0F : 0.0F;
        ValueAnimator animator = bar.fadeAnimator;
        if (animator == null) {
            title.setAlpha(target);
            title.setVisibility(bar.isTitleShown ? View.VISIBLE : View.GONE);
            return;
        }
        animator.cancel();
        animator.setFloatValues(title.getAlpha(), target);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                title.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }

    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        boolean shown = !TextUtils.isEmpty(title) && !hasTopic;
        if (shown != isTitleShown) {
            isTitleShown = shown;
            updateTitleVisibility(this);
        }
    }

    public final void setTopicsTitle(String topicTitle) {
        if (topicTitleView != null) {
            topicTitleView.setText(topicTitle);
        }
    }

    /** The popout button shows only while the playing video may pop out. */
    public final void setPopoutVideoButtonVisible(boolean visible) {
        if (mediaButton != null) {
            mediaButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** During an ad break the bar's buttons do not take clicks. */
    public final void setAdBreakState(AdBreakState state) {
        this.adBreakState = state;
        boolean enabled = state == null || !AdBreakState.isInAdBreak(state);
        if (mediaButton != null) {
            mediaButton.setEnabled(enabled);
        }
        if (searchButton != null) {
            searchButton.setEnabled(enabled);
        }
    }
}
