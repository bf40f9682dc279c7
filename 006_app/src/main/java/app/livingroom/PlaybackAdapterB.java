/*
 * Story host for a plugin, with an unset row type. getCanvasState asks the plugin's state for a
 * story host reference when that state is a CoverStateProvider, and returns null otherwise.
 */
package app.livingroom;

import android.content.Context;

public final class PlaybackAdapterB extends AbstractStoryHost {
    public final BasePlugin source;

    @Override
    public final FeedListType getRowType() {
        return FeedListType.UNSET;
    }

    @Override
    public final StoryHostRef getCanvasState() {
        CoverState state = source.state;
        if (state instanceof CoverStateProvider) {
            return ((CoverStateProvider)state).getStoryHostRef();
        } else {
            return null;
        }
    }

    public PlaybackAdapterB(BasePlugin plugin, Context context, Runnable runnable, LifecycleCallback2 lifecycleCallback) {
        super(context, runnable, lifecycleCallback);
        this.source = plugin;
    }
}
