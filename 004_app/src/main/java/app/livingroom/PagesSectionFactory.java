package app.livingroom;

import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Makes the list section for one page of fetched pages. */
public interface PagesSectionFactory {
    Section createSection(SectionContext c, BadgeSelectorResponse pagedState);
}
