/*
 * Video plugin descriptor that adds an expandable button to a video player, gated by config flags.
 * isApplicable decides whether the plugin applies, and createComponent builds an
 * ExpandableButtonComponent whose label comes from getShareTextRes. Every config read goes through
 * the ServiceHolder4 scope. The descriptor tag is the same string as the plugin name reported by
 * PremiumMusicVideoPluginSpec.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PremiumMusicVideoPlugin implements VideoPluginDescriptor {
   public ScopeSnapshot injector;
   private final ServiceHolder4 holder;

   public final String getDescriptorTag() {
      return "PremiumMusicVideoPluginDescriptor";
   }

   public final Integer getOrder() {
      return VisibilityState2.A01;
   }

   public final Class getStateClass() {
      return null;
   }

   public final boolean isApplicable(RichVideoPlayerParams params, PluginRequest request, PlayerOrigin origin, PlayerType type) {
      // Applies to every video while the flag is on; otherwise FeedUnitExtractor.A0B decides from
      // the params.
      return ((GatekeeperStore)ServiceLocator.A05(0, 41425, this.holder.provider)).getBoolean(285666865452569L) ? true : FeedUnitExtractor.A0B(params);
   }

   public final Component createComponent(ComponentContext context, RichVideoPlayerParams params, EventBusHolder eventBus, ComponentAction action, VideoPlayer2 player, PlayerState2 playerState, PlayerOrigin origin, PlayerType type) {
      ExpandableButtonComponent button = new ExpandableButtonComponent(context.A09);
      ResourceResolver resolver = context.A0B;
      Component scope = context.A04;
      // When the context has an A04 component, its A06 value is copied into the button's A08.
      if (scope != null) {
         ((Component)button).A08 = scope.A06;
      }

      YogaEdge edge = YogaEdge.A09;
      // A margin of 4, converted by resolver.A00, is set on YogaEdge.A09.
      int margin = resolver.A00(4.0F);
      Component.A0G(button).Bbi(edge, margin);
      button.labelText = resolver.A0A(this.getShareTextRes());
      button.buttonStyle = ButtonStyle.AIM;
      // Both expansion settings come from B6q lookups on the same config store.
      button.startsExpanded = ((GatekeeperStore)ServiceLocator.A05(0, 41425, this.holder.provider)).B6q(567141842290440L);
      button.expandsWhenShown = ((GatekeeperStore)ServiceLocator.A05(0, 41425, this.holder.provider)).B6q(567141842355977L);
      button.color = resolver.A05(2130969421, 0);
      button.clickListener = new ShareClickListener4(this, params);
      return button;
   }

   public int getShareTextRes() {
      // Two flags pick one of four string resources. The flag that also governs isApplicable picks
      // the pair, and alternateText picks the member. For example, with that flag off and
      // alternateText on, the result is 2131830935.
      boolean alternateText = ((GatekeeperStore)ServiceLocator.A05(0, 41425, this.holder.provider)).getBoolean(285666865518106L);
      int textRes;
      if (((GatekeeperStore)ServiceLocator.A05(0, 41425, this.holder.provider)).getBoolean(285666865452569L)) {
         textRes = 2131830905;
         if (alternateText) {
            textRes = 2131830936;
         }

         return textRes;
      } else {
         textRes = 2131830904;
         if (alternateText) {
            return 2131830935;
         } else {
            return textRes;
         }
      }
   }

   public PremiumMusicVideoPlugin(InjectorContext context) {
      this.injector = new ScopeSnapshot(1, context);
      this.holder = new ServiceHolder4(context);
   }
}
