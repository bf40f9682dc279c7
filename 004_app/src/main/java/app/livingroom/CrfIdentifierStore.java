package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/** The identifiers of the units the ranking took back, in the order they came. */
public final class CrfIdentifierStore {
    public final Set<String> hiddenIds = new LinkedHashSet<>();
    private boolean changed;

    public final void handleIdentifier(String id) {
        if (id != null && this.hiddenIds.add(id)) {
            this.changed = true;
        }
    }

    /** Whether identifiers came in since the last call. */
    public final boolean takeChanged() {
        boolean wasChanged = this.changed;
        this.changed = false;
        return wasChanged;
    }
}
