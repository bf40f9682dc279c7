/*
 * Interstitial controller for a tooltip on the feedback header's actor text. FeedbackHeaderView
 * fetches it by the id "7390" and shows it through the nux manager with LIKE_NUX_TRIGGER.
 * Eligibility follows one gatekeeper flag, and onTriggered builds a tooltip titled with a
 * gatekeeper string for whatever anchor arrives.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class LikeButtonNuxTrigger extends AbstractInterstitialController implements InterstitialController4 {

   public static final InterstitialTrigger LIKE_NUX_TRIGGER;
   private ScopeSnapshot injector;

   /**
    * Private, so instances come only from create.
    */
   private LikeButtonNuxTrigger(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(1, injectorContext);
   }

   private Tooltip buildTooltip(Context context) {
      Tooltip tooltip = new Tooltip(context, 2);
      tooltip.setTimeout(-1);
      ((PopoverWindow)tooltip).setPosition(TooltipPosition.DEFAULT);
      tooltip.setTitle(((GatekeeperStore)ServiceLocator.getService(0, 41425, this.injector)).getString(1153769112107811261L));
      return tooltip;
   }

   public static final LikeButtonNuxTrigger create(InjectorContext injectorContext) {
      return new LikeButtonNuxTrigger(injectorContext);
   }

   @Override
   public final String getInterstitialId() {
      return "7390";
   }

   /**
    * Uses the same flag FeedbackHeaderView checks first before showing the tooltip.
    */
   public final Integer getEligibility(InterstitialTrigger trigger) {
      return ((GatekeeperStore)ServiceLocator.getService(0, 41425, this.injector)).getBoolean(284657547481440L)?VisibilityState2.SHOWN:VisibilityState2.HIDDEN;
   }

   public final ImmutableList getTriggers() {
      return ImmutableList.of(LIKE_NUX_TRIGGER);
   }

   @Override
   public final void onTriggered(Context context, InterstitialTrigger trigger, Object anchor) {
      // A View anchor gets the tooltip attached directly, a TooltipHost shows it itself, and any
      // other anchor gets none.
      if(anchor instanceof View) {
         ((PopoverWindow)this.buildTooltip(context)).setAnchorAndShow((View)anchor);
      } else if(anchor instanceof TooltipHost) {
         ((TooltipHost)anchor).showTooltip(this.buildTooltip(context));
      }

   }

   static {
      // Built once in the static initializer so getTriggers and the header's show call refer to
      // the same trigger.
      InterstitialTrigger nuxTrigger = new InterstitialTrigger(InterstitialTrigger.Action.BLUE_DAISY_NUX);
      LIKE_NUX_TRIGGER = nuxTrigger;
   }
}
