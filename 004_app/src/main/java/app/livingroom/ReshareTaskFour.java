/*
 * Keeps the ReshareBottomSheetFragment it was built for and overrides nothing from FailureHandler.
 */
package app.livingroom;

public final class ReshareTaskFour extends FailureHandler {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTaskFour(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }
}
