/*
 * A Runnable that finds the view keyed selected_swatch inside the controller's lithoView. If the
 * view exists, it moves accessibility focus to it.
 */
package app.livingroom;

import android.view.View;

public final class SelectSwatchRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.texteditor.MultimediaTextEditorToolController$2";

  public final StyleLabelController controller;

  public SelectSwatchRunnable(StyleLabelController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    final View selectedSwatch = ViewFinder.findView(controller.lithoView, "selected_swatch");
    // Does nothing if that view is not found.
    if (selectedSwatch != null) {
      AccessibilityAnnouncer.requestAccessibilityFocus(selectedSwatch);
    }
  }
}
