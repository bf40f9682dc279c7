package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows a cached player's video on the TV connect surface. With auto-managed visibility the view
 * is shown only while a player is bound to it.
 */
public class TVPlayerView extends FrameLayout {
    public boolean mAutoManageVisibility;
    public PlayerBinding binding;

    public TVPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAutoManageVisibility(boolean autoManageVisibility) {
        this.mAutoManageVisibility = autoManageVisibility;
        updateVisibility();
    }

    /** Moves the bound player's video into this view, releasing the one bound before. */
    public final void bind(RichVideoPlayerParams params, PlayerBinding binding) {
        if (this.binding != null && this.binding.player != binding.player) {
            GrootPlayer.detachPlayerViewInternal(this.binding.player, this, false);
        }
        this.binding = binding;
        binding.player.attachPlayerViewInternal(this, true, null, false);
        updateVisibility();
    }

    private void updateVisibility() {
        if (this.mAutoManageVisibility) {
            setVisibility(this.binding != null ? VISIBLE : GONE);
        }
    }
}
