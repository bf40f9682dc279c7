/*
 * Injector module whose provider for GroupMallAdsTooltipHelper always throws
 * UnsupportedOperationException.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class TooltipProviderModule extends InjectorModuleBase {
   public static final GroupMallAdsTooltipHelper provideGroupMallAdsTooltip() {
      throw new UnsupportedOperationException();
   }
}
