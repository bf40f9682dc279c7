package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plugin with player controls: it reports taps to the host of the video it controls, and is
 * stopped whenever it is reset.
 */
public abstract class ControllablePlugin extends RichVideoPlayerPlugin {
    /** The host the controls report to; null until one is set, and while null taps are ignored. */
    public PlayerCallback listener;

    public ControllablePlugin(Context context) {
        this(context, null, 0);
    }

    public ControllablePlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllablePlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayerCallback(PlayerCallback listener) {
        this.listener = listener;
    }

    /** Sets the controls up for new params; z is true on the load that starts the plugin. */
    public void bindState(RichVideoPlayerParams params, boolean z) {
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean z) {
        super.onParamsUpdated(params, z);
        bindState(params, z);
    }

    /** Puts the controls back in their stopped state; subclasses add what they show. */
    public void onStop() {
    }

    @Override
    public void onReset() {
        super.onReset();
        onStop();
    }
}
