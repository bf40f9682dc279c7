// Stand-in for Litho's ChangeSet: the changes one update of a section applies, in order.
package com.facebook.litho.sections;

import java.util.ArrayList;
import java.util.List;

public final class ChangeSet {
    private final List<Change> changes = new ArrayList<>();

    public void addChange(Change change) {
        changes.add(change);
    }

    public int getCount() {
        return changes.size();
    }

    public Change getChangeAt(int index) {
        return changes.get(index);
    }

    /** The changes from start up to end (exclusive), clipped to the ones there are. */
    public List<Change> getChanges(int start, int end) {
        int from = Math.max(0, Math.min(start, changes.size()));
        int to = Math.max(from, Math.min(end, changes.size()));
        return new ArrayList<>(changes.subList(from, to));
    }
}
