/*
 * On a dialog cancel, logs a cancel action to the reshare funnel through the logger from the
 * service locator. Only after that does it have the fragment dispatch its hidden event.
 */
package app.livingroom;

import android.content.DialogInterface;

/** A cancelled sheet logs the cancel and posts the hidden event. */
public final class ReshareCancelListener implements DialogInterface.OnCancelListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareCancelListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "cancel");
    ReshareBottomSheetFragment.dispatchHiddenEvent(this.fragment);
  }
}
