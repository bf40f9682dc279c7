package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Creates the section for the "Scoreboard" tab.
 */
public final class ScoreboardSectionFactory implements ComponentProvider3 {

    @Override
  public final Section createSection(SectionContext c, EventHandler _eventHandler) {
    // Returns a new section on each call, ignoring the context and the event handler.
    final ScoreboardSection component = new ScoreboardSection();
    return component;
  }
}
