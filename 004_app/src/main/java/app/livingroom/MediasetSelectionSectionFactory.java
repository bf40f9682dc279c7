/*
 * Creates MediasetSelectionSection instances filled with the data and selection given at
 * construction. Each created section also gets the caller's event handler and a fixed key.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MediasetSelectionSectionFactory implements SectionCreator {
    public final BadgeSelectorResponse sectionData;
    public final MediasetSelection selectionListener;

    public MediasetSelectionSectionFactory(BadgeSelectorResponse sectionData, MediasetSelection mediasetSelectionListener) {
        this.sectionData = sectionData;
        this.selectionListener = mediasetSelectionListener;
    }

    @Override
    public final Section createSection(SectionContext componentContext, EventHandler eventHandler) {
        MediasetSelectionSection mediasetSelectionSection = new MediasetSelectionSection();
        mediasetSelectionSection.sectionData = this.sectionData;
        mediasetSelectionSection.selection = this.selectionListener;
        ((Section) mediasetSelectionSection).eventHandler = eventHandler;
        ((Section) mediasetSelectionSection).setKey("mediaset_selection_key");
        return mediasetSelectionSection;
    }
}
