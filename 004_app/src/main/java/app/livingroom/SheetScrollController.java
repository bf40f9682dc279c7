package app.livingroom;

import android.view.View;

/** Rests the reshare sheet's dialog at a given height. */
public final class SheetScrollController {
  public final ReshareBottomSheetFragment fragment;

  public SheetScrollController(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  /** The sheet rests at anchorHeight pixels, or less when the screen has less room. */
  public final void updateAnchorHeight(final int anchorHeight) {
    if (this.fragment.dialog == null) {
      return;
    }
    this.fragment.dialog.setAnimation(new AnchorPosition() {
      @Override
      public int calculateHeight(View contentView, int maxHeight) {
        return Math.min(anchorHeight, maxHeight);
      }
    });
  }
}
