/*
 * Wraps the plugin-list iterator with a render context, story props, a second props object and a
 * gatekeeper store; getCommentItems returns the socket itself, so iterating it walks the ids fixed
 * by the superclass constructor.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import android.content.Context;

public final class ContextExplanationSocket extends PluginListIterator implements ComposerDataSource2 {
    /**
     * Passed to the superclass as its list index, so the ids iterated depend on this value and the
     * socket name.
     */
    public static final int PLUGIN_ID = PluginIdMapper.pluginIdForName("ContextExplanationPlugin");
    public final ComponentContext mRenderer;
    public final FeedProps mStoryProps;
    public final FeedProps2 mCollector;
    public final GatekeeperStore mGatekeepers;

    public ContextExplanationSocket(Context context, String str, ComponentContext componentContext, FeedProps feedProps, FeedProps2 feedProps2, GatekeeperStore qe) {
        super(context, str, PLUGIN_ID);
        this.mRenderer = componentContext;
        this.mStoryProps = feedProps;
        this.mCollector = feedProps2;
        this.mGatekeepers = qe;
    }

    @Override
    public final String getTrackingId() {
        return "ContextExplanationSocket";
    }

    @Override
    public final Iterable getCommentItems() {
        return this;
    }
}
