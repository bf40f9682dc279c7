/*
 * Describes the ad-break countdown plugin: it reports its place in the order, has no state class
 * and accepts every player and request. Each call to createComponent creates a fresh
 * AdBreakBMRCountdownComponent.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

@ContextScoped
public final class AdBreakBMRCountdownPluginDescriptor implements VideoPluginDescriptor {
   public static ScopedInstanceHolder sInstanceHolder;

   public AdBreakBMRCountdownPluginDescriptor(InjectorContext injectorContext) {
      new ScopeSnapshot(1, injectorContext);
   }

   public final Integer getOrder() {
      return VisibilityState2.AD_BREAK_COUNTDOWN;
   }

   /**
    * Copies scope.A06 into the new component's A08 only when the context has an A04, then hands
    * over the params, event bus, origin and type. The action, controller and player state
    * arguments are not used.
    */
   public final Component createComponent(ComponentContext context, RichVideoPlayerParams params, EventBusHolder eventBus, ComponentAction action, VideoPlayer2 controller, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
      AdBreakBMRCountdownComponent component = new AdBreakBMRCountdownComponent(context.A09);
      Component scope = context.A04;
      if (scope != null) {
         ((Component) component).A08 = scope.A06;
      }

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
      return "AdBreakBMRCountdownPluginDescriptor";
   }

   public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest request, PlayerOrigin playerOrigin, PlayerType playerType) {
      return true;
   }
}
