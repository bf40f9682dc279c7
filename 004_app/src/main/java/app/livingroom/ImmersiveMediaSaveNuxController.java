/*
 * Base for the four immersive-media save NUX variants, which show a tooltip above a given view.
 * Each variant owns its TRIGGER and scope, and this class picks them by instanceof checks. When
 * triggered, it builds a tooltip with an icon and a message and hands it to ShowNuxRunnable after
 * a delay. ShowNuxRunnable shows it only if the anchor is on screen, then logs an impression.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public abstract class ImmersiveMediaSaveNuxController extends AbstractInterstitialController implements InterstitialController4 {
  public final Integer getEligibilityStatus(final InterstitialTrigger interstitialTrigger) {
    InterstitialTrigger trigger = this.getTrigger();
    // The comparison is by reference, so only this variant's own TRIGGER instance counts; any
    // other InterstitialTrigger, even one with the same action, gets INELIGIBLE.
    Integer state = (interstitialTrigger == trigger ? VisibilityState2.ELIGIBLE : VisibilityState2.INELIGIBLE);
    return state;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    ImmutableList immutableList = ImmutableList.of(this.getTrigger());
    return immutableList;
  }

  @Override
  public final void onTriggered(final Context context, final InterstitialTrigger interstitialTrigger, final Object arguments) {
    // A non-View argument throws ClassCastException here; null passes the cast and is skipped
    // below.
    View anchor = (View) arguments;
    if (anchor != null) {
      Tooltip nuxBubble = new Tooltip(context, 2);
      nuxBubble.setMessage(this.getTitle(context));
      nuxBubble.setThumbnail(this.createIcon(context));
      nuxBubble.setTimeout(-1);
      nuxBubble.setPosition(TooltipPosition.ABOVE);
      Handler handler = new Handler(context.getMainLooper());
      // Handler.postDelayed takes milliseconds, so the tooltip is attempted 3 s later on the main
      // thread; the anchor's visibility is checked then, not now.
      handler.postDelayed(new ShowNuxRunnable(this, anchor, context, nuxBubble), 3000L);
    }
  }

  private final Drawable createIcon(final Context context) {
    // Reads the concrete variant's component; any subclass other than the four falls through to
    // the VariantFour cast and throws ClassCastException.
    ScopeSnapshot component = this instanceof ImmersiveMediaSaveNuxVariantOne ? ((ImmersiveMediaSaveNuxVariantOne) this).component : this instanceof ImmersiveMediaSaveNuxVariantTwo ? ((ImmersiveMediaSaveNuxVariantTwo) this).component : this instanceof ImmersiveMediaSaveNuxVariantThree ? ((ImmersiveMediaSaveNuxVariantThree) this).component : ((ImmersiveMediaSaveNuxVariantFour) this).component;
    DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.provide(0, 34075, component);
    ButtonStyle style = ButtonStyle.DEFAULT;
    ButtonPlacement placement = ButtonPlacement.FILLED;
    Drawable drawable = drawableFactory.createDrawable(context, style, placement, IconScale.SIZE_24);
    // -1 is the ARGB int 0xFFFFFFFF, opaque white; SRC_ATOP paints it over the drawable's
    // non-transparent pixels, tinting the whole icon.
    Integer color = -1;
    PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
    drawable.setColorFilter(color, mode);
    return drawable;
  }

  private final String getTitle(final Context context) {
    if (!(this instanceof ImmersiveMediaSaveNuxVariantOne) && !(this instanceof ImmersiveMediaSaveNuxVariantTwo)) {
      boolean variantThree = this instanceof ImmersiveMediaSaveNuxVariantThree;
    }
    // Every variant ends up with this one string resource.
    return context.getString(2131826753);
  }

  private final InterstitialTrigger getTrigger() {
    boolean variantOne = !(this instanceof ImmersiveMediaSaveNuxVariantOne);
    InterstitialTrigger trigger;
    if (variantOne) {
      boolean variantTwo = !(this instanceof ImmersiveMediaSaveNuxVariantTwo);
      if (variantTwo) {
        // Anything that is not One, Two or Three resolves to VariantFour.TRIGGER.
        trigger = !(this instanceof ImmersiveMediaSaveNuxVariantThree) ? ImmersiveMediaSaveNuxVariantFour.TRIGGER : ImmersiveMediaSaveNuxVariantThree.TRIGGER;
      } else {
        trigger = ImmersiveMediaSaveNuxVariantTwo.TRIGGER;
      }
    } else {
      trigger = ImmersiveMediaSaveNuxVariantOne.TRIGGER;
    }
    return trigger;
  }

  public final ShareShortcutsEligibility getNuxConfig() {
    Object component = (this instanceof ImmersiveMediaSaveNuxVariantOne ? ((ImmersiveMediaSaveNuxVariantOne) this).component : (this instanceof ImmersiveMediaSaveNuxVariantTwo ? ((ImmersiveMediaSaveNuxVariantTwo) this).component : (this instanceof ImmersiveMediaSaveNuxVariantThree ? ((ImmersiveMediaSaveNuxVariantThree) this).component : ((ImmersiveMediaSaveNuxVariantFour) this).component)));
    // Resolved from the same per-variant scope as createIcon; ShowNuxRunnable uses the result's
    // provider to reach the impression logger.
    Object value = ServiceLocator.provide(1, 10328, (ScopeSnapshot) component);
    ShareShortcutsEligibility nuxConfig = (ShareShortcutsEligibility) value;
    return nuxConfig;
  }
}
