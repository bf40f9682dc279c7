package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A header subtitle's extensions taken as a list rather than looked up one call at a time: the
 * plugin host of the feed the header is in and the values the subtitle chain's plugins read.
 */
public final class PluginListItem {
    private static final String CHAIN_SPEC = "HeaderSubtitleWrapperChainExtensionHostSpec";

    public final FeedStoryPluginHost host;
    public final int specIndex;
    private final Object[] args;

    /** The socket's arguments in its own order, with the one given as the chained last value. */
    public Object[] chainArgs(Object last) {
        Object[] chainArgs = this.args.clone();
        chainArgs[chainArgs.length - 1] = last;
        return chainArgs;
    }

    public static String chainSpec() {
        return CHAIN_SPEC;
    }

    public PluginListItem(Context context, String hostName, ComponentContext componentContext, FeedProps storyProps, ActionContext headerModel,
            int width, int spacing, int margin, Object textStyle, GatekeeperStore gatekeeperStore, boolean highlightTime, CharSequence subtitle) {
        this.host = new FeedStoryPluginHost(context, hostName);
        this.specIndex = HostSpecIndexer.getSpecIndex(CHAIN_SPEC);
        this.args = new Object[]{componentContext, storyProps, headerModel, width, spacing, margin, textStyle, gatekeeperStore,
                highlightTime, subtitle, null};
    }

    /** The subtitle after every extension of the chain has had its turn at it, starting from the one given. */
    public Component extend(Component subtitle) {
        Object[] chainArgs = this.args.clone();
        chainArgs[chainArgs.length - 1] = subtitle;
        return (Component) this.host.invokeChained(this.specIndex, CHAIN_SPEC, chainArgs);
    }
}
