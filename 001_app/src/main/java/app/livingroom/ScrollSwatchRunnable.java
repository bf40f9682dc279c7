/*
 * Posted by SwatchScrollListener after it selects a new style. It finds the view keyed
 * selected_swatch inside the controller's lithoView and moves accessibility focus to it.
 */
package app.livingroom;

import android.view.View;

public final class ScrollSwatchRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.texteditor.MultimediaTextEditorToolController$3$1";

  public final SwatchScrollListener parent;

  public ScrollSwatchRunnable(SwatchScrollListener parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    final View selectedSwatch = ViewFinder.findView(parent.controller.lithoView, "selected_swatch");
    // Does nothing if that view is not found.
    if (selectedSwatch != null) {
      AccessibilityAnnouncer.requestAccessibilityFocus(selectedSwatch);
    }
  }
}
