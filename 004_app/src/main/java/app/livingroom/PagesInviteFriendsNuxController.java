/*
 * Shows a tooltip below an anchor view for the page invite friends action trigger. setAnchorView
 * stores the view weakly, and onTriggerFired passes the trigger and the injected context to
 * NuxManager.fireTrigger. onTriggered then builds the tooltip from whatever anchor is still alive.
 * Eligibility is always VISIBLE, and the trigger list contains only pagesInviteFriendsTrigger.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/** Nux for the page invite friends action */
public final class PagesInviteFriendsNuxController extends AbstractInterstitialController implements NuxSpec{

  /**
   * Set through setAnchorView; the weak reference lets the view be collected, after which triggers
   * show nothing.
   */
  public WeakReference<View> anchorView;

  /**
   * Shared static instance returned by getTriggers and used by onTriggerFired, so both refer to
   * the same trigger object.
   */
  public static final InterstitialTrigger pagesInviteFriendsTrigger =
      new InterstitialTrigger(
          InterstitialTrigger.Action.PAGES_INVITE_FRIENDS_ACTION_NUX);

  private final DrawableResolver resources;
  private final NuxManager triggerHandler;
  private final Context context;


  public static final PagesInviteFriendsNuxController create(final InjectorContext lp) {
    return new PagesInviteFriendsNuxController(lp);
  }

  private PagesInviteFriendsNuxController(final InjectorContext lp) {
    resources = DrawableResolver.getInstance(lp);
    triggerHandler = NuxManager.getInstance(lp);
    context = ContextProvider.get(lp);
  }

  @Override
  public final String getInterstitialId() {
    return "5974";
  }

  public final Integer getEligibility(final InterstitialTrigger trigger) {
    return VisibilityState.VISIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(pagesInviteFriendsTrigger);
  }

  @Override
  public void onTriggered(
      final Context context, final InterstitialTrigger trigger, final Object object) {
    // Nothing is shown when the anchor was never registered or has been collected; the object
    // argument is ignored.
    final View anchor = anchorView == null ? null : anchorView.get();
    if (anchor != null) {
       // The context parameter shadows the injected field, so the tooltip uses the caller's
       // context.
       final Tooltip tooltip = new Tooltip(context, 2);
       tooltip.setPosition(TooltipPosition.BELOW);
       tooltip.setDurationMs(-1);
       tooltip.setDescription(R.string.page_invite_friends_overflow_nux_description);
       tooltip.setIcon(resources.getTintedDrawable(R.drawable.fb_ic_three_dots_24, -1));
       tooltip.showAt(anchor);
    }

  }

  public final void setAnchorView(final View view) {
    anchorView = new WeakReference(view);
  }

  public final void onTriggerFired() {
    triggerHandler.fireTrigger(context, pagesInviteFriendsTrigger);
  }
}
