package app.livingroom;

/** Rests the reshare sheet's dialog at the given anchor again, after a layout change. */
public final class SheetResizeRunnable implements Runnable {
  public final ReshareBottomSheetFragment fragment;
  public final AnchorPosition anchor;

  public SheetResizeRunnable(ReshareBottomSheetFragment fragment, AnchorPosition anchor) {
    this.fragment = fragment;
    this.anchor = anchor;
  }

  @Override
  public final void run() {
    if (this.fragment.dialog != null) {
      this.fragment.dialog.setAnimation(this.anchor);
    }
  }
}
