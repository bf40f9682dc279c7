/*
 * When run, asks ReshareBottomSheetFragment.maybeShowNux to consider the conversation-guide
 * tooltip NUX for the fragment inside the given ReshareTooltipHolder.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class ReshareTooltipRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.bottomsheet.ReshareBottomSheetFragment$27$1";
  public final ReshareTooltipHolder fragment;

  public ReshareTooltipRunnable(ReshareTooltipHolder holder) {
    this.fragment = holder;
  }

  @Override
  public final void run() {
    ReshareBottomSheetFragment.maybeShowNux(this.fragment.fragment, InterstitialTrigger.Action.SHARE_SHEET_CONVERSATION_GUIDE_TOOLTIP_NUX);
  }
}
