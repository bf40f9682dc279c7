/*
 * Packages a plugin host call for the header actor chain extension: the spec index for its host
 * spec name, a plugin host for the given name, and the arguments.
 */
package app.livingroom;

import android.content.Context;

public final class HeaderActorChainExtensionSpec extends ComponentExtension {
  public final int specIndex;
  public final FeedStoryPluginHost pluginHost;
  public final Object[] args;

  public HeaderActorChainExtensionSpec(Context context, String pluginHostName, Object[] pluginExtensionArgs) {
    this.specIndex = HostSpecIndexer.getSpecIndex("HeaderActorChainExtensionHostSpec");
    this.pluginHost = new FeedStoryPluginHost(context, pluginHostName);
    this.args = pluginExtensionArgs;
  }
}
