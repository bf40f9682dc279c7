/*
 * Receives the result of a reshare fragment's conversation guide fetch and ignores the result
 * object. Success re-renders through the fragment, then raises the conversation guide tooltip
 * trigger. Failure only logs.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.util.concurrent.FutureCallback;

/** The conversation guide suggestion arrived: the sheet is drawn again and its tooltip may show. */
public final class ConversationGuideCallback implements FutureCallback<Object> {
  public final ReshareBottomSheetFragment fragment;

  public ConversationGuideCallback(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    ReshareBottomSheetFragment.renderSheet(this.fragment);
    ReshareBottomSheetFragment.maybeShowNux(this.fragment, InterstitialTrigger.Action.SHARE_SHEET_CONVERSATION_GUIDE_TOOLTIP_NUX);
  }

  /**
   * On failure the sheet stays as it was and the fetch is not retried. An error is logged through
   * the funnel logger that is resolved from the fragment's injector.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).logError("ReshareBottomSheetFragment", "Failed to fetch conversation guide suggestion");
  }
}
