package app.livingroom;

import android.content.Context;

/** The share sheet's plain dialog, used where the bottom sheet dialog is not. */
public final class ReshareLegacyDialog extends BaseDialog2 {
  public LegacySheetEventListener backListener;

  public ReshareLegacyDialog(Context context) {
    super(context, R.style.BottomSheetDialogTheme);
  }

  @Override
  public final void onBackPressed() {
    if (this.backListener != null) {
      this.backListener.onBackPressed();
      return;
    }
    super.onBackPressed();
  }

  /** Closes the sheet without the retention dialog. */
  public final void dismissSheet() {
    dismiss();
  }
}
