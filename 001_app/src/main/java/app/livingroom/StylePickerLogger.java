package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

public final class StylePickerLogger implements EventDispatcher {
  public final StylePickerHandlerFactory factory;

  public StylePickerLogger(StylePickerHandlerFactory factory) {
    this.factory = factory;
  }

  @Override
  public Object dispatchOnEvent(EventHandler handler, Object event) {
    // Log a marker showing that the text mode style picker is visible.
    ((PerfMarkerLogger) ServiceLocator.getService(8, 18101, factory.tray.injector))
        .mark("text_mode_style_picker_visible");

    // The event is only marked as a perf point. No result is returned, whatever the event.
    return null;
  }
}
