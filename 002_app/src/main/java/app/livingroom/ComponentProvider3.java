package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Builds the section of a list screen; eventHandler hears what the section reports back. */
public interface ComponentProvider3 {
    Section createSection(SectionContext sectionContext, EventHandler eventHandler);
}
