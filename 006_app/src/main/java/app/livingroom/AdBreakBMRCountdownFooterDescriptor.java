/*
 * Plugs the ad break countdown into a video player's footer: each createComponent call builds a
 * fresh AdBreakBMRCountdownComponent and copies the player's params, event bus, origin and type
 * onto it, and isApplicable returns true for any player.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Creates the countdown component shown in the player's footer while an ad break plays.
 */
@ContextScoped
public final class AdBreakBMRCountdownFooterDescriptor implements VideoPluginDescriptor {
   public static ScopedInstanceHolder sInstanceHolder;

   public AdBreakBMRCountdownFooterDescriptor(InjectorContext injectorContext) {
      new ScopeSnapshot(1, injectorContext);
   }

   public final Integer getOrder() {
      return VisibilityState2.AD_COUNTDOWN;
   }

   public final Component createComponent(ComponentContext context, RichVideoPlayerParams params, EventBusHolder eventBus, ComponentAction action, VideoPlayer2 controller, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
      AdBreakBMRCountdownComponent component = new AdBreakBMRCountdownComponent(context.A09);
      // When the context carries a parent component, the new component takes that parent's A06
      // value into its own A08.
      Component scope = context.A04;
      if (scope != null) {
         ((Component) component).A08 = scope.A06;
      }
      // These fields are set before the component is returned because its initState and onMount
      // read params and eventBus.
      component.params = params;
      component.eventBus = eventBus;
      component.playerOrigin = playerOrigin;
      component.playerType = playerType;
      return component;
   }

   public final Class getStateClass() {
      return null;
   }

   public final String getDescriptorTag() {
      return "AdBreakBMRCountdownFooterDescriptor";
   }

   public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest request, PlayerOrigin playerOrigin, PlayerType playerType) {
      return true;
   }
}
