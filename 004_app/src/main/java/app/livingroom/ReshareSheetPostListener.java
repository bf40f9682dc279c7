package app.livingroom;

/** Once the reshare is posted the draft is gone, so the sheet closes without the retention dialog. */
public final class ReshareSheetPostListener implements PostListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareSheetPostListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPost() {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "post");
    this.fragment.isRetentionEligible = false;
    ReshareBottomSheetFragment.dismissSheet(this.fragment);
  }
}
