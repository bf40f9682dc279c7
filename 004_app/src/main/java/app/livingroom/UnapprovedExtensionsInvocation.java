package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the ContextExplanationUnapprovedExtensionsSelectorHostSpec socket, which pick the context explanation of a story: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class UnapprovedExtensionsInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public UnapprovedExtensionsInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("ContextExplanationUnapprovedExtensionsSelectorHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
