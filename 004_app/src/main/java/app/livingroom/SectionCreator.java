package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Builds the root section of a list screen; the handler receives the section's data events. */
public interface SectionCreator {
    Section createSection(SectionContext context, EventHandler eventHandler);
}
