/*
 * Runs each time the share dialog appears. It marks the funnel logger visible and logs the
 * impression on the first show only. It then asks the fragment whether the NUX tied to the only-me
 * share trigger should show.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/** The sheet is on screen: its impression is logged once and its NUX may show. */
public final class SharesheetOnShowListener implements DialogInterface.OnShowListener {
  public final ReshareBottomSheetFragment fragment;

  public SharesheetOnShowListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    ReshareFunnelLogger funnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector);
    funnelLogger.isVisible = true;
    // The hasLoggedImpression flag lives on the logger, so showing the dialog again does not log a
    // second impression.
    if (!funnelLogger.hasLoggedImpression) {
      funnelLogger.hasLoggedImpression = true;
      funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, "impression");
    }
    ReshareBottomSheetFragment.maybeShowNux(this.fragment, InterstitialTrigger.Action.FEED_STORY_ONLY_ME_SHARE);
  }
}
