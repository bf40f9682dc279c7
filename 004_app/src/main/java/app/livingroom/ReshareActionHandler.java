package app.livingroom;

/** A confirmed audience redraws the sheet with it. */
public final class ReshareActionHandler implements ReshareActionListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareActionHandler(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAudienceConfirmed() {
    ReshareBottomSheetFragment.renderSheet(this.fragment);
  }
}
