package app.livingroom;

import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Makes the section of a share sheet's destination rows. */
public interface DestinationRowFactory {
    Section createRow(SectionContext sectionContext);
}
