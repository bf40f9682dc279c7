package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the FeedStoryFunFactsSelectorExtensionHostSpec socket, which pick the fun-facts part of a story: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class FunFactsInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public FunFactsInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("FeedStoryFunFactsSelectorExtensionHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
