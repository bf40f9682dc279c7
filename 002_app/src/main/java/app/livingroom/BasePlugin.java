package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * A player plugin that reports to an environment: the host hands it in with setEnvironment before
 * the plugin is initialized, and the plugin casts it to the kind of listener it needs.
 */
public abstract class BasePlugin extends RichVideoPlayerPlugin {
    /** The state of the cover the plugin draws over the video, when it draws one. */
    public CoverState state;

    @Nullable
    public PluginListener environment;

    /** The view the plugin shows its content in; the plugin itself until a subclass sets another. */
    public View pluginView;

    public BasePlugin(Context context) {
        this(context, null, 0);
    }

    public BasePlugin(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pluginView = this;
    }

    public void setEnvironment(@Nullable PluginListener environment) {
        this.environment = environment;
    }
}
