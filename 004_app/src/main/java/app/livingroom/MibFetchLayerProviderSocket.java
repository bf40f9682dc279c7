/*
 * Pairs a FeedStoryPluginHost made from a context and name with the index of
 * MibFetchLayerProviderSocketSpec and the args that spec receives positionally.
 */
package app.livingroom;

import android.content.Context;

public final class MibFetchLayerProviderSocket extends ComponentExtension {
    public final Object[] args;
    public final int socketSpecId = HostSpecIndexer.getSpecIndex("MibFetchLayerProviderSocketSpec");
    public final FeedStoryPluginHost socketProvider;

    public MibFetchLayerProviderSocket(Context context, String name, Object[] args) {
        this.socketProvider = new FeedStoryPluginHost(context, name);
        this.args = args;
    }
}
