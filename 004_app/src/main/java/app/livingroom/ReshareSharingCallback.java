package app.livingroom;

/** Told how a share started from the sheet ended. */
public final class ReshareSharingCallback {
  public final ReshareBottomSheetFragment fragment;

  public ReshareSharingCallback(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  /** The share went out: the sheet closes without asking to keep the draft. */
  public final void onShareSucceeded() {
    this.fragment.isRetentionEligible = false;
    ReshareBottomSheetFragment.dismissSheet(this.fragment);
  }

  public final void onShareFailed(Throwable throwable) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector))
        .logError("ReshareBottomSheetFragment", StringConcat.concat("Share failed: ", String.valueOf(throwable)));
  }
}
