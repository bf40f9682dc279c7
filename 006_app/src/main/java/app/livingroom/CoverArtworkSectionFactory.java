/*
 * Creates the cover artwork selection section with hint and title shown. Its selection holder
 * points back to this factory.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class CoverArtworkSectionFactory implements ComponentProvider3 {
    public final CoverArtworkComponentFactory parentFactory;

    public CoverArtworkSectionFactory(CoverArtworkComponentFactory parentFactory) {
        this.parentFactory = parentFactory;
    }

    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        CoverArtworkSelectionSection selectionSection = new CoverArtworkSelectionSection();
        // The media uri is copied when the section is created, so a later change shows only after
        // the section is built again.
        selectionSection.mediaUri = this.parentFactory.fragment.mediaUri;
        selectionSection.showHint = true;
        selectionSection.showTitle = true;
        selectionSection.eventHandler = eventHandler;
        CoverArtworkSelectionHolder selectionHolder = new CoverArtworkSelectionHolder(this);
        selectionSection.selectionHolder = selectionHolder;
        // A fixed key gives every section built here the same key.
        selectionSection.setKey("cover_artwork_selection_key");
        return selectionSection;
    }
}
