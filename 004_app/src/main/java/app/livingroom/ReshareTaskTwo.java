/*
 * Keeps the ReshareBottomSheetFragment it was built for and overrides nothing from FailureHandler.
 */
package app.livingroom;

public final class ReshareTaskTwo extends FailureHandler {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTaskTwo(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }
}
