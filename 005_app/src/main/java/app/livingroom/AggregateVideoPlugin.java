package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A plugin made of other plugins, added as its views or inflated with its content view. They
 * share its event bus, load with it and unload with it; a subclass may load or unload some again
 * after super.onParamsUpdated.
 */
public abstract class AggregateVideoPlugin extends BasePlugin implements PluginContainerView {
    public AggregateVideoPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The plugins inside this one, outermost first. Once attached, its views stand in the player's
     * container and are found through the queue of moved views.
     */
    public final List<RichVideoPlayerPlugin> getChildPlugins() {
        List<RichVideoPlayerPlugin> plugins = new ArrayList<>();
        if (this.pendingViews.isEmpty()) {
            collectPlugins(this, plugins);
        } else {
            for (View view : this.pendingViews) {
                addPlugins(view, plugins);
            }
        }
        return plugins;
    }

    /** The first plugin inside this one of the class, or null. */
    @Override
    public final <T> T getPlugin(Class<T> type) {
        for (RichVideoPlayerPlugin plugin : getChildPlugins()) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }

    private static void collectPlugins(ViewGroup group, List<RichVideoPlayerPlugin> plugins) {
        for (int i = 0; i < group.getChildCount(); i++) {
            addPlugins(group.getChildAt(i), plugins);
        }
    }

    private static void addPlugins(View view, List<RichVideoPlayerPlugin> plugins) {
        if (view instanceof RichVideoPlayerPlugin) {
            plugins.add((RichVideoPlayerPlugin) view);
        } else if (view instanceof ViewGroup) {
            collectPlugins((ViewGroup) view, plugins);
        }
    }

    @Override
    public void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        super.setEventBus(videoPlayerEventBus);
        for (RichVideoPlayerPlugin plugin : getChildPlugins()) {
            plugin.setEventBus(videoPlayerEventBus);
        }
    }

    @Override
    public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean isNew) {
        for (RichVideoPlayerPlugin plugin : getChildPlugins()) {
            plugin.loadPlugin(this.playbackController, this.richVideoPlayer, richVideoPlayerParams);
        }
    }

    @Override
    public void onReset() {
        for (RichVideoPlayerPlugin plugin : getChildPlugins()) {
            if (plugin.initialized) {
                plugin.unload();
            }
        }
    }

    /** Hides what the plugin shows over a playing video; plugins with controls override it. */
    public void autoHideIfPlaying() {
    }

    /** Forgets the state of a tap in progress. */
    public void resetTapState() {
    }
}
