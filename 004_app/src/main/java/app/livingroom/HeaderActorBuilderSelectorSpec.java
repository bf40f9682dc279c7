/*
 * Packages a plugin host call for the header actor builder selector: a spec index looked up by
 * host spec name, a plugin host for the given name, and the arguments.
 */
package app.livingroom;

import android.content.Context;

public final class HeaderActorBuilderSelectorSpec extends ComponentExtension {
  public final int specIndex;
  public final FeedStoryPluginHost pluginHost;
  public final Object[] args;

  public HeaderActorBuilderSelectorSpec(Context context, String pluginHostName, Object[] pluginExtensionArgs) {
    this.specIndex = HostSpecIndexer.getSpecIndex("HeaderActorBuilderSelectorExtensionHostSpec");
    this.pluginHost = new FeedStoryPluginHost(context, pluginHostName);
    this.args = pluginExtensionArgs;
  }
}
