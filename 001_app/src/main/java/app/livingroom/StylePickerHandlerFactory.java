package app.livingroom;

/**
 * Creates the action handler that marks the text mode style picker as visible.
 */
public final class StylePickerHandlerFactory implements ActionHandlerFactory {
  public final LyricsStickerController tray;

  public StylePickerHandlerFactory(LyricsStickerController lamaTray) {
    tray = lamaTray;
  }

  @Override
  public ActionHandler createHandler() {
    // Each call returns a new handler. All of them share this factory and its tray.
    return new StylePickerLogger(this);
  }
}
