/*
 * Registers PremiumMusicVideoPlugin as the only descriptor under the name that plugin also
 * reports. The private constructor leaves create as the way to build one, and each provider builds
 * its own plugin.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class PremiumMusicVideoPluginSpec implements PluginDescriptorProvider {
   private final PremiumMusicVideoPlugin plugin;

   public final String getPluginName() {
      return "PremiumMusicVideoPluginDescriptor";
   }

   /**
    * Returns a new mutable list on each call, always holding the same plugin instance.
    */
   public final List getDescriptors() {
      ArrayList list = new ArrayList();
      list.add(this.plugin);
      return list;
   }

   public final boolean isSupported() {
      return true;
   }

   private PremiumMusicVideoPluginSpec(InjectorContext context) {
      this.plugin = new PremiumMusicVideoPlugin(context);
   }

   public static final PremiumMusicVideoPluginSpec create(InjectorContext context) {
      return new PremiumMusicVideoPluginSpec(context);
   }
}
