package app.livingroom;

/** Holds the reshare sheet the conversation-guide tooltip is posted for. */
public final class ReshareTooltipHolder {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTooltipHolder(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }
}
