/*
 * Keeps the ReshareBottomSheetFragment it was built for and overrides nothing from FailureHandler.
 */
package app.livingroom;

public final class ReshareTaskFive extends FailureHandler {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTaskFive(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }
}
