/*
 * Keeps the ReshareBottomSheetFragment it was built for and overrides nothing from FailureHandler.
 */
package app.livingroom;

public final class ReshareTaskOne extends FailureHandler {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTaskOne(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }
}
