package app.livingroom;

import android.content.Context;
import android.view.View;

/** Controls the content of a bottom sheet and tells its listener when the sheet is dismissed. */
public final class SheetController {
  public final Context context;
  public final SheetDismissListener dismissListener;
  public final View contentContainer;

  public SheetController(Context context, SheetDismissListener dismissListener, View contentContainer) {
    this.context = context;
    this.dismissListener = dismissListener;
    this.contentContainer = contentContainer;
  }

  public final void onSheetDismissed() {
    this.dismissListener.onSheetDismissed();
  }
}
