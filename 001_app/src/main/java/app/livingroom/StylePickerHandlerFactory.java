package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.HasEventDispatcher;

/**
 * Creates the action handler that marks the text mode style picker as visible.
 */
public final class StylePickerHandlerFactory implements HasEventDispatcher {
  public final LyricsStickerController tray;

  public StylePickerHandlerFactory(LyricsStickerController lamaTray) {
    tray = lamaTray;
  }

  @Override
  public EventDispatcher getEventDispatcher() {
    // Each call returns a new handler. All of them share this factory and its tray.
    return new StylePickerLogger(this);
  }
}
