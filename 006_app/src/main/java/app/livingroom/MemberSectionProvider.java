/*
 * Keeps a sectioned list flat: rows holds each header followed by its items, and the parallel
 * sectionStarts and sectionHeaders hold each header's index in rows and the header itself. The
 * section lookups map positions through sectionStarts.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The member list's rows in sections: each section starts with its header row, followed by its
 * members.
 */
public final class MemberSectionProvider implements SectionProvider {
    private final ArrayList<Object> rows = new ArrayList<>();
    private final ArrayList<Integer> sectionStarts = new ArrayList<>();
    private final ArrayList<Object> sectionHeaders = new ArrayList<>();

    public final void clear() {
        this.rows.clear();
        this.sectionStarts.clear();
        this.sectionHeaders.clear();
    }

    public final void addSection(Object header, List<?> items) {
        // The start is taken before the header is added, so it is the header's own index: h1 [a,
        // b] then h2 [c] give rows h1 a b h2 c and starts 0, 3.
        this.sectionStarts.add(this.rows.size());
        this.sectionHeaders.add(header);
        this.rows.add(header);
        this.rows.addAll(items);
    }

    /** Adds a row to the end of the last section. */
    public final void addRow(Object item) {
        this.rows.add(item);
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.rows.get(position);
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.rows.get(position);
        if (item instanceof GroupMember) {
            return 0;
        }
        if (item instanceof IconRowItem) {
            return 1;
        }
        if (item instanceof MemberItem) {
            return 3;
        }
        // Headers and any other objects get type 2.
        return item instanceof RowComponent ? 4 : 2;
    }

    @Override
    public final Object[] getSections() {
        return this.sectionHeaders.toArray();
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        if (this.sectionStarts.isEmpty()) {
            return 0;
        }
        // Out-of-range indexes are clamped: with starts 0, 3, section 5 gives 3 and section -1
        // gives 0.
        return this.sectionStarts.get(Math.max(0, Math.min(sectionIndex, this.sectionStarts.size() - 1)));
    }

    @Override
    public final int getSectionForPosition(int position) {
        int section = 0;
        // The last start at or before position wins: with starts 0, 3, position 4 gives 1 and
        // position 2 gives 0.
        for (int i = 0; i < this.sectionStarts.size() && this.sectionStarts.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    @Override
    public final boolean isPositionVisible(int position) {
        // False until a section exists, even after addRow has added rows.
        return !this.sectionStarts.isEmpty() && position >= 0 && position < this.rows.size();
    }

    @Override
    public final boolean canSelectSection(int position) {
        // True only at header positions.
        return this.sectionStarts.contains(position);
    }
}
