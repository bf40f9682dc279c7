package app.livingroom;

import android.view.View;

/**
 * Binds a GlyphButton for a title bar state. It applies the state's glyph color when one is set
 * and makes a tap start the scan flow through ScanClickListener.
 */
public final class TitleBarButtonBinder implements ViewBinder {
  public final TitleBarState titleBarState;

  public TitleBarButtonBinder(TitleBarState titleBarState) {
    this.titleBarState = titleBarState;
  }

  @Override
  public void bindView(View typedView) {
    GlyphButton mutableView = (GlyphButton) typedView;
    // Zero means no color was chosen, so the button keeps its own glyph color.
    if (titleBarState.glyphColor != 0) {
      mutableView.setGlyphColor(titleBarState.glyphColor);
    }

    mutableView.setOnClickListener(
        new ScanClickListener(this));
  }
}
