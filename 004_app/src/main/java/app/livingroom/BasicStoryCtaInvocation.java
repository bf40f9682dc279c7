package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the BasicStoryCtaPartDefinitionExtensionHostSpec socket, which pick the call-to-action part of a basic story: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class BasicStoryCtaInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public BasicStoryCtaInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("BasicStoryCtaPartDefinitionExtensionHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
