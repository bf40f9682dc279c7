package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.google.common.base.Function;

/**
 * The channel feed's fullscreen player: shows one story's video over the feed and moves to the
 * next or previous story through its finders.
 */
public class ChannelFullscreenView extends PluginHost {
    public final ScopeSnapshot injectionContext;
    public ChannelFullscreenLauncher launcher;
    public Function nextStoryFinder;
    public Function previousStoryFinder;
    public FullscreenDismissListener dismissListener;
    public RichVideoPlayer player;
    public FeedProps storyProps;

    public ChannelFullscreenView(Context context) {
        this(context, null);
    }

    public ChannelFullscreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.injectionContext = new ScopeSnapshot(14, ServiceLocator.get(context));
        this.player = new RichVideoPlayer(context);
        addView(this.player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Moves to the story after the one shown; false at the end of the feed. */
    public final boolean showNext() {
        return show(nextStoryFinder);
    }

    public final boolean showPrevious() {
        return show(previousStoryFinder);
    }

    private boolean show(Function finder) {
        if (finder == null) {
            return false;
        }
        FeedProps props = (FeedProps) finder.apply(storyProps);
        if (props == null) {
            return false;
        }
        storyProps = props;
        return true;
    }

    public final void dismiss() {
        setVisibility(View.GONE);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}
