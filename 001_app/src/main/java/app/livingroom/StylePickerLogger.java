package app.livingroom;

public final class StylePickerLogger implements ActionHandler {
  public final StylePickerHandlerFactory factory;

  public StylePickerLogger(StylePickerHandlerFactory factory) {
    this.factory = factory;
  }

  @Override
  public Object onAction(ActionContext handler, Object event) {
    // Log a marker showing that the text mode style picker is visible.
    ((PerfMarkerLogger) ServiceLocator.getService(8, 18101, factory.tray.injector))
        .mark("text_mode_style_picker_visible");

    // The event is only marked as a perf point. No result is returned, whatever the event.
    return null;
  }
}
