/*
 * Mute toggle plugin whose whole view is clickable through SoundToggleClickListener, while
 * SoundToggleSubscriber syncs the icon from SoundToggleEvent. A params update shows the plugin and
 * draws the icon from the player's current mute state.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;

public class SoundTogglePlugin extends RichVideoPlayerPlugin {

    private final DrawableImageView toggleIcon;
    public VideoPlayerParams playerParams;
    public ScopeSnapshot providers;

    /**
     * SoundIconBinder receives the inverse of muted as its first flag, so muted true passes false.
     */
    public static void setToggleIcon(SoundTogglePlugin plugin, boolean muted) {
        ServiceLocator.getInstance(32903, plugin.providers);
        SoundIconBinder.bind(!muted, false, plugin.toggleIcon, null);
    }

    @Override
    public final void onReset() {
        // Reset clears the params and hides the plugin. With params cleared, later clicks skip the
        // mute and unmute runnables.
        playerParams = null;
        setVisibility(View.GONE);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean isInline) {
        // A player must be attached before params arrive; otherwise checkNotNull throws
        // NullPointerException.
        Preconditions.checkNotNull(super.richVideoPlayer);
        playerParams = params.videoPlayerParams;
        setVisibility(View.VISIBLE);
        setToggleIcon(this, super.richVideoPlayer.isMuted());
    }

    @Override
    public String getLogContextTag() {
        return "SoundTogglePlugin";
    }

    public SoundTogglePlugin(Context context) {
        this(context, null);
    }

    public SoundTogglePlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoundTogglePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // This snapshot resolves the executor used by the click listener and the instance fetched
        // in setToggleIcon.
        providers = new ScopeSnapshot(2, serviceLocator);

        setContentView(2132215914);

        toggleIcon = (DrawableImageView) findPluginView(2131303925);
        subscribeEvents(new SoundToggleSubscriber(this));
        // The listener is set on the plugin view itself, so a click anywhere on the plugin toggles
        // mute.
        setOnClickListener(new SoundToggleClickListener(this));

    }
}
