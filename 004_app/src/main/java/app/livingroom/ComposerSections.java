package app.livingroom;

import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The sections of the composer's destinations sheet, by type, and the store that says which of
 * them are on. The share-to section is the one every composer has.
 */
public final class ComposerSections {
    public final ScopeSnapshot scope;
    public ComposerSectionStore sectionStore;
    private final Map<SectionType, DestinationSection> sections = new EnumMap<>(SectionType.class);

    public ComposerSections(APAProviderShapeFactory factory, ComposerModelHolder modelHolder, ComposerDismissCallbacks dismissCallbacks, ComposerPublisher publisher, ComposerSheetCallbacks sheetCallbacks) {
        this.scope = new ScopeSnapshot(1, factory);
        this.sections.put(SectionType.SHARETO, new ShareToSectionController(factory, modelHolder, publisher, sheetCallbacks));
        this.sectionStore = createSectionStore(this);
    }

    /** The rows of the sections that are on, section after section. */
    public final ImmutableList getRows() {
        ImmutableList.Builder rows = ImmutableList.builder();
        Iterator iterator = getSectionTypes(this).iterator();
        while (iterator.hasNext()) {
            SectionType sectionType = (SectionType) iterator.next();
            if (this.sectionStore.isEnabled(sectionType)) {
                rows.addAll(getSection(this, sectionType).getRows());
            }
        }
        return rows.build();
    }

    public static DestinationSection getSection(ComposerSections sections, SectionType sectionType) {
        DestinationSection section = sections.sections.get(sectionType);
        if (section == null) {
            throw new IllegalArgumentException("No destinations section of type " + sectionType);
        }
        return section;
    }

    /** The types of the sections the sheet has, in the order it shows them. */
    public static ImmutableList getSectionTypes(ComposerSections sections) {
        return ImmutableList.copyOf(sections.sections.keySet());
    }

    public static ComposerSectionStore getSectionStore(ComposerSections sections) {
        return sections.sectionStore;
    }

    /** A store with every section on. */
    public static ComposerSectionStore createSectionStore(ComposerSections sections) {
        return new ComposerSectionStore();
    }
}
