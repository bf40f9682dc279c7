package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Creates the section for the "My Edits" tab.
 */
public final class MyEditsSectionFactory implements ComponentProvider3 {

  @Override
  public final Section createSection(SectionContext c, EventHandler _eventHandler) {
    // Returns a new section on each call, ignoring the context and the event handler.
    final MyEditsSection component = new MyEditsSection();
    return component;
  }
}
