package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/**
 * A player plugin whose buttons report to the host's listener; the listener handed in with
 * setEnvironment is also read as pluginListener.
 */
public abstract class SharePlugin extends BasePlugin {
    @Nullable
    public PluginListener pluginListener;

    public SharePlugin(Context context) {
        super(context);
    }

    public SharePlugin(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SharePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEnvironment(@Nullable PluginListener environment) {
        super.setEnvironment(environment);
        this.pluginListener = environment;
    }
}
