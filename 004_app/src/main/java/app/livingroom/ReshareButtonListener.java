package app.livingroom;

/** Logs each action button pressed on the sheet, by its target type. */
public final class ReshareButtonListener implements SheetButtonListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareButtonListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onButtonClicked(ShareRequest shareRequest) {
    ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).funnelLogger
        .logAction(ReshareFunnelLogger.FUNNEL, "button_clicked", String.valueOf(shareRequest.target.type));
  }
}
