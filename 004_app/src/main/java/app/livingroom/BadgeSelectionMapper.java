package app.livingroom;

import java.util.Collections;
import java.util.Set;

/** The badge selector's state: the ids of the selected badges, read-only for those it is handed to. */
public final class BadgeSelectionMapper {
    private BadgeSelectionMapper() {
    }

    public static Set toSelection(Set selectedBadges) {
        return Collections.unmodifiableSet(selectedBadges);
    }
}
