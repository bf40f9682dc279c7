/*
 * Keeps the ReshareBottomSheetFragment it was built for and overrides nothing from FailureHandler.
 */
package app.livingroom;

public final class ReshareTaskThree extends FailureHandler {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTaskThree(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }
}
