/*
 * Keeps the loaded friends by id and turns them into the list's rows. rebuild walks friendsById in
 * insertion order, drops names that do not contain the query, and records a section letter
 * wherever the first letter changes. It adds a letter row only when the list is sectioned and the
 * query is empty. The index and pinned-header methods read the rows, sections and sectionPositions
 * that rebuild leaves behind, so changes to friendsById, sectioned or query show only after
 * rebuild runs; the filter sets query and then calls rebuild itself.
 */
package app.livingroom;

import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The rows of a friends list: the loaded friends, in the order they came, narrowed to the names
 * that match the search query. A sectioned list without a query starts each first letter with a
 * header row (the letter).
 */
public final class FriendSearchAdapter implements SectionProvider, Filterable {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FRIEND = 1;

    public final InjectorLike injector;
    /**
     * Insertion order is the row order, so sections follow the loading order and are not sorted.
     */
    public final Map<Object, FriendItem> friendsById = new LinkedHashMap<>();
    public boolean sectioned;
    public String query;
    /**
     * Mixes String letter rows with FriendItem rows; getItemViewType and canSelectSection tell
     * them apart by type.
     */
    private final List<Object> rows = new ArrayList<>();
    private final List<String> sections = new ArrayList<>();
    /**
     * Start row of each section, ascending as rebuild adds them: the letter row when headers are
     * on, otherwise the section's first friend.
     */
    private final List<Integer> sectionPositions = new ArrayList<>();
    private Filter filter;

    public FriendSearchAdapter(InjectorLike injector) {
        this.injector = injector;
    }

    /** Builds the rows again from the friends and the query. */
    public static void rebuild(FriendSearchAdapter adapter) {
        adapter.rows.clear();
        adapter.sections.clear();
        adapter.sectionPositions.clear();
        // A query of only spaces still turns headers off here, while the trimmed needle below is
        // empty and keeps every friend.
        boolean headers = adapter.sectioned && StringUtil.isNullOrEmpty(adapter.query);
        String needle = adapter.query == null ? "" : adapter.query.trim().toLowerCase(Locale.getDefault());
        for (FriendItem friend : adapter.friendsById.values()) {
            String name = friend.getName() == null ? "" : friend.getName();
            if (!needle.isEmpty() && !name.toLowerCase(Locale.getDefault()).contains(needle)) {
                continue;
            }
            String letter = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.getDefault());
            // Compares only with the previous letter, so a letter seen again after another one
            // starts a new section: names Ann, Bob, Amy in that order give sections A, B, A
            // starting at rows 0, 2, 4 with headers on.
            if (adapter.sections.isEmpty() || !adapter.sections.get(adapter.sections.size() - 1).equals(letter)) {
                adapter.sections.add(letter);
                adapter.sectionPositions.add(adapter.rows.size());
                if (headers) {
                    adapter.rows.add(letter);
                }
            }
            adapter.rows.add(friend);
        }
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
        return this.rows.get(position) instanceof FriendItem ? VIEW_TYPE_FRIEND : VIEW_TYPE_HEADER;
    }

    @Override
    public final Object[] getSections() {
        return this.sections.toArray();
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        if (this.sectionPositions.isEmpty()) {
            return 0;
        }
        // Clamps the index into range: with three sections, 5 gives the third start and -1 gives
        // the first.
        return this.sectionPositions.get(Math.max(0, Math.min(sectionIndex, this.sectionPositions.size() - 1)));
    }

    @Override
    public final int getSectionForPosition(int position) {
        int section = 0;
        // Keeps the last section that starts at or before position, relying on sectionPositions
        // being ascending; gives 0 when there are no sections.
        for (int i = 0; i < this.sectionPositions.size() && this.sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    /** Pinned headers only show while the list has header rows. */
    @Override
    public final boolean isPositionVisible(int position) {
        return this.sectioned && StringUtil.isNullOrEmpty(this.query) && position >= 0 && position < this.rows.size();
    }

    @Override
    public final boolean canSelectSection(int position) {
        return position >= 0 && position < this.rows.size() && !(this.rows.get(position) instanceof FriendItem);
    }

    /** Filters by name: the query is kept and the rows are built again when the filter publishes. */
    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    results.values = constraint == null ? null : constraint.toString();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread, where query and rows can change; a
                    // null constraint clears the query.
                    FriendSearchAdapter.this.query = (String) results.values;
                    rebuild(FriendSearchAdapter.this);
                }
            };
        }
        return this.filter;
    }
}
