/*
 * Holds a PopoutButtonPlugin view from its layout as its only content view, and hides itself
 * whenever a video starts. Its setEventBus, clearVideo and unsubscribeEventBus overrides only
 * defer to the parent.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;

public class TvWatchAndGoPlugin extends TvPlugin {
    private final PopoutButtonPlugin watchAndGoView;

    @Override
    public String getLogContextTag() {
        return "TVWatchAndGoPlugin";
    }

    @Override
    public void setEventBus(VideoPlayerEventBus eventBus) {
        super.setEventBus(eventBus);
    }

    @Override
    public final void clearVideo() {
        super.clearVideo();
    }

    @Override
    public final void unsubscribeEventBus() {
        super.unsubscribeEventBus();
    }

    @Override
    public ImmutableList getContentViews() {
        return ImmutableList.of(this.watchAndGoView);
    }

    public TvWatchAndGoPlugin(Context context) {
        this(context, null);
    }

    public TvWatchAndGoPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvWatchAndGoPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        setContentView(2132216097);
        this.watchAndGoView = (PopoutButtonPlugin) getView(2131302466);
    }

    @Override
    public final void onVideoStarted(RichVideoPlayerParams params, boolean isNewVideo) {
        super.onVideoStarted(params, isNewVideo);
        // This runs after the parent may have taken currentVideo. setVisible(false) maps to GONE,
        // and TvContentPlugin pushes GONE to the button only when it differs from the last value
        // set.
        setVisible(false);
    }

    static {
        ImmutableList.of(PlayerType.INLINE_PLAYER, PlayerType.FULLSCREEN_PLAYER);
    }
}
