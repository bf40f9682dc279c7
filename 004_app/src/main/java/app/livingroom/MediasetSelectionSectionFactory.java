package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MediasetSelectionSectionFactory implements SectionCreator {
    public final BadgeSelectorResponse sectionData;
    public final MediasetSelectionListener selectionListener;

    public MediasetSelectionSectionFactory(BadgeSelectorResponse sectionData, MediasetSelectionListener mediasetSelectionListener) {
        this.sectionData = sectionData;
        this.selectionListener = mediasetSelectionListener;
    }

    @Override
    public final Section createSection(SectionContext componentContext, EventHandler eventHandler) {
        MediasetSelectionSection mediasetSelectionSection = new MediasetSelectionSection();
        mediasetSelectionSection.sectionData = this.sectionData;
        // The listener itself is used as the selection, so its type must stay assignable to
        // MediasetSelection.
        mediasetSelectionSection.selection = this.selectionListener;
        ((Section) mediasetSelectionSection).eventHandler = eventHandler;
        ((Section) mediasetSelectionSection).setKey("mediaset_selection_key");
        return mediasetSelectionSection;
    }
}
