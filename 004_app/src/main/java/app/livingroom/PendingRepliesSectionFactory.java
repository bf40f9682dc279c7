/*
 * Returns a new PendingRepliesSection on each createSection call, ignoring both the context and
 * the event handler passed in.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PendingRepliesSectionFactory implements ComponentProvider3 {

  @Override
  public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
    return new PendingRepliesSection();
  }
}
