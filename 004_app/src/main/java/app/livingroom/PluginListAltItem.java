package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.ComponentContext;

/**
 * The header actor's extensions taken as a list rather than looked up one call at a time: the
 * plugin host of the feed the header is in and the values the actor chain's plugins read.
 */
public final class PluginListAltItem {
    private static final String CHAIN_SPEC = "HeaderActorChainExtensionHostSpec";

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

    public PluginListAltItem(Context context, String hostName, ComponentContext componentContext, FeedProps storyProps, ActionContext actionContext,
            GatekeeperStore gatekeeperStore, GraphQLActor actor, int size, boolean useProfileAsPrimary, boolean isActorImpression,
            boolean showGreenDot, PageGreenDotLogger greenDotLogger) {
        this.host = new FeedStoryPluginHost(context, hostName);
        this.specIndex = HostSpecIndexer.getSpecIndex(CHAIN_SPEC);
        // The positions the actor chain's plugins read; the caller context, avatar config and
        // image listener (4, 5 and 11) are not read by them.
        this.args = new Object[]{componentContext, storyProps, actionContext, gatekeeperStore, null, null, actor, size,
                useProfileAsPrimary, isActorImpression, showGreenDot, null, greenDotLogger, null};
    }

    /** The builder after every extension of the chain has had its turn at it. */
    public LayoutBuilder2 extend(LayoutBuilder2 builder) {
        Object[] chainArgs = this.args.clone();
        chainArgs[chainArgs.length - 1] = builder;
        return (LayoutBuilder2) this.host.invokeChained(this.specIndex, CHAIN_SPEC, chainArgs);
    }
}
