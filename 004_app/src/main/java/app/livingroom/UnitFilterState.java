package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** What the groups tab feed leaves out: the local keys of the stories already shown. */
public final class UnitFilterState {
    public final Set<String> seenUnitIds = new HashSet<>();
}
