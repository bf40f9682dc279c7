package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

/** Which sections of the composer's destinations sheet are on; every section is, until turned off. */
public final class ComposerSectionStore {
    private final Set<SectionType> disabled = EnumSet.noneOf(SectionType.class);

    public ComposerSectionStore() {
    }

    public final synchronized boolean isEnabled(SectionType sectionType) {
        return !this.disabled.contains(sectionType);
    }

    public final synchronized void setEnabled(SectionType sectionType, boolean enabled) {
        if (enabled) {
            this.disabled.remove(sectionType);
        } else {
            this.disabled.add(sectionType);
        }
    }
}
