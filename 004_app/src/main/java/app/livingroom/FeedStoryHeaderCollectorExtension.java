/*
 * Bundles what onCreateLayout needs to call the plugin host: the spec index looked up by name, a
 * FeedStoryPluginHost for the context and name, and the argument array, stored as given.
 */
package app.livingroom;

import android.content.Context;

public final class FeedStoryHeaderCollectorExtension extends ComponentExtension {
   public final int extensionId;
   public final Object[] hostArgs;
   public final FeedStoryPluginHost hostSpec;

   public FeedStoryHeaderCollectorExtension(Context context, String name, Object[] args) {
      this.extensionId = HostSpecIndexer.getSpecIndex("FeedStoryBaseHeaderCollectorExtensionHostSpec");
      this.hostSpec = new FeedStoryPluginHost(context, name);
      this.hostArgs = args;
   }
}
