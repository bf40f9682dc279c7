/*
 * Shows the send-as-message tooltip after the controller's delay and records that it was shown. It
 * reads the anchor through the controller's weak reference and gives up if the view is gone,
 * hidden or in the top third of the screen; otherwise it builds a tinted tooltip below the anchor.
 * After showing, it sets the controller's throttle window, starts the NUX trigger that maybeShow
 * checks, cancels the navigation subscription and logs impression and funnel events.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.facebook.graphql.enums.GraphQLEduItemRenderStyle;

public final class SendAsMessageEducationRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.nux.SendAsMessageEducationController$1";
   public final SendAsMessageEducationController controller;
   public final String storyId;
   public final GraphQLEduItemRenderStyle renderStyle;
   public final View anchorView;
   public final String text;

   public SendAsMessageEducationRunnable(SendAsMessageEducationController controller, String text, View anchorView, String storyId, GraphQLEduItemRenderStyle renderStyle) {
      this.controller = controller;
      this.text = text;
      this.anchorView = anchorView;
      this.storyId = storyId;
      this.renderStyle = renderStyle;
   }

   @Override
   public final void run() {
      // Cleared first, so even an early return lets the controller post again.
      this.controller.pendingShowRunnable = null;
      if (this.controller.anchorRef != null) {
         View anchor = this.controller.anchorRef.get();
         // A collected or hidden anchor returns here without clearing anchorRef.
         if (anchor == null || !anchor.isShown()) {
            return;
         }

         int[] location = new int[2];
         anchor.getLocationOnScreen(location);
         // Only show when the anchor is below the top third of the screen.
         if (location[1] < ((ScreenMetrics2)ServiceLocator.get(9, 10249, this.controller.injector)).getHeight() / 3) {
            this.controller.anchorRef = null;
            return;
         }

         Tooltip tooltip = new Tooltip(anchor.getContext(), 2);
         tooltip.setMessage(this.text);
         ((PopoverWindow)tooltip).setPosition(TooltipPosition.BELOW);
         tooltip.setTimeout(-1);
         ((PopoverWindow)tooltip).setContentMargins(0, DensityUtil.toPixels(this.anchorView.getContext(), 8.0F), 0, 0);
         tooltip.setThumbnail(((DrawableResolver)ServiceLocator.get(7, 33698, this.controller.injector)).getDrawable(2131231359, ColorResolver2.resolve(anchor.getContext(), ColorToken.SURFACE_BACKGROUND_FIX_ME)));
         Context context = this.anchorView.getContext();
         // The tint colour comes from a config string through Color.parseColor, which throws
         // IllegalArgumentException for text it cannot parse. SRC_IN keeps each drawable's shape
         // and replaces its colour.
         PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(((ExperimentConfig3)((ReactionRenderConfig)ServiceLocator.get(0, 10312, this.controller.injector)).gatekeeper).getString(850476539052854L, ConfigDefaults.DEFAULTS)), PorterDuff.Mode.SRC_IN);
         // The body is pulled up by 1 dp at the top and extended by 4 dp at the bottom.
         InsetDrawable background = new InsetDrawable(ColorResolver.getDrawable(context, 2131235262), 0, -DensityUtil.toPixels(context, 1.0F), 0, DensityUtil.toPixels(context, 4.0F));
         background.setColorFilter(filter);
         tooltip.setBodyBackground(background);
         // One filter instance tints the body and both nubs, so all three match.
         Drawable nub = ColorResolver.getDrawable(context, 2131235261);
         nub.setColorFilter(filter);
         tooltip.bottomNubView.setImageDrawable(nub);
         nub = ColorResolver.getDrawable(context, 2131235263);
         nub.setColorFilter(filter);
         tooltip.topNubView.setImageDrawable(nub);
         tooltip.setOnClickCallback(new TooltipClickListener(this));
         ((PopoverWindow)tooltip).helper = new TooltipCancelListener2(this);
         // This is a static flag, so setting it affects every PopoverWindow, not just this
         // tooltip.
         PopoverWindow.sEnabled = true;
         tooltip.show(anchor);
         SendAsMessageEducationController owner = this.controller;
         String id = this.storyId;
         GraphQLEduItemRenderStyle style = this.renderStyle;
         owner.anchorRef = null;
         // Expiry is now plus the configured milliseconds, 60000 by default; for example, now
         // 1,000,000 gives 1,060,000.
         owner.pendingTooltip = new ThrottleWindow(id, ((Clock5)ServiceLocator.get(8, 17468, owner.injector)).now() + (long)((ExperimentConfig3)((ReactionRenderConfig)ServiceLocator.get(0, 10312, owner.injector)).gatekeeper)
            .getInt(569001562998917L, 60000));
         ActionRunner actionRunner = (ActionRunner)ServiceLocator.get(2, 27380, owner.injector);
         // Starting the trigger makes the isRunning check in maybeShow pass on later calls.
         actionRunner.start((SendAsMessageNuxTrigger)ServiceLocator.get(3, 10313, owner.injector));
         ((ActionRunner)ServiceLocator.get(2, 27380, owner.injector)).getLogger().logEvent("6198");
         // Once the tooltip is up, the navigate-away subscription is cancelled and cleared.
         if (owner.pendingRequest != null) {
            owner.pendingRequest.cancel();
            owner.pendingRequest = null;
         }

         ImpressionLogger5 impressionLogger = (ImpressionLogger5)ServiceLocator.get(10, 10305, owner.injector);
         String styleName = style.toString();
         // The impression and the funnel both carry the render style name; the funnel also gets a
         // tag read from config.
         ImpressionLogger5.log(impressionLogger, "SAM", "VPV", styleName);
         FunnelTooltipLogger tooltipLogger = (FunnelTooltipLogger)ServiceLocator.get(11, 10314, owner.injector);
         FunnelLogger funnelLogger = tooltipLogger.funnelLogger;
         AnalyticsEvent4 event = FunnelTooltipLogger.LOG_EVENT;
         funnelLogger.start(event);
         tooltipLogger.funnelLogger.addTag(event, styleName);
         tooltipLogger.funnelLogger.addTag(event, ((ExperimentConfig3)tooltipLogger.renderConfig.gatekeeper).getString(850476539511611L, ConfigDefaults.DEFAULTS));
         ((FunnelTooltipLogger)ServiceLocator.get(11, 10314, owner.injector)).funnelLogger.logEvent(event, "tooltip_impression");
      }

   }
}
