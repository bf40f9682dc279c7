/*
 * Backs an expandable list of suggestion sections. Each section is a header row followed by member
 * rows and, when it has more results, one action row that expands it. allItems holds every
 * section; displayedItems is what the list shows, and the suggestion filter replaces it with its
 * results. Rows are made and bound by the RowViewFactory given to initialize or setup, which has
 * to run before any view is requested.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;

import java.util.ArrayList;
import java.util.List;

public class TokenListAdapter extends ItemAdapter implements EditorStateSource {
    private AssistedProvider filterProvider;
    public final InputMethodManager inputMethodManager;
    /**
     * setItems makes this and displayedItems the same list object.
     */
    public List allItems = new ArrayList();
    /**
     * Every section and child lookup reads this list.
     */
    public List displayedItems = new ArrayList();
    private RowViewFactory rowViewFactory;
    /**
     * Membership is tested with contains, so equals decides whether a row is bound as selected.
     */
    public List selectedItems = new ArrayList();
    /**
     * Built by setup; a subclass may set one earlier, which a later setup call replaces.
     */
    public SuggestionFilter suggestionFilter;

    private void bindChildView(View view, Integer num, int section, int child) {
        // Type ONE binds a member row, TWO the expand row, THREE a selectable row; a null item
        // leaves the view unbound.
        if (num == VisibilityState2.ONE) {
            SuggestionItem suggestionItem = (SuggestionItem) getChildItem(section, child);
            if (suggestionItem != null) {
                this.rowViewFactory.bindRow(view, suggestionItem, this.selectedItems.contains(suggestionItem));
            }
        } else if (num == VisibilityState2.TWO) {
            // The expand row carries the section index so its click listener can expand that
            // section.
            this.rowViewFactory.bindActionRow(view, new SelectRowClickListener(this, section, view));
        } else if (num == VisibilityState2.THREE) {
            SuggestionItem selectableItem = (SuggestionItem) getChildItem(section, child);
            if (selectableItem != null) {
                this.rowViewFactory.bindSelectableRow(view, selectableItem, this.selectedItems.contains(selectableItem));
            }
        }
    }

    private View createChildView(Integer num, ViewGroup viewGroup) {
        // Values 1 to 4 pick token, selected, placeholder and more views; any other value throws.
        switch (num.intValue()) {
            case 1:
                return this.rowViewFactory.createTokenView(viewGroup);
            case 2:
                return this.rowViewFactory.createSelectedTokenView(viewGroup);
            case 3:
                return this.rowViewFactory.createPlaceholderView(viewGroup);
            case 4:
                return this.rowViewFactory.createMoreView(viewGroup);
            default:
                throw new RuntimeException("Could not find child view.");
        }
    }

    @Override
    public int getSectionCount() {
        return this.displayedItems.size();
    }

    @Override
    public Object getSection(int section) {
        return this.displayedItems.get(section);
    }

    /**
     * A section that has more results than it shows takes one more row after its members, the
     * action row that expands it.
     */
    @Override
    public int getSectionSize(int section) {
        SuggestionSection suggestionSection = (SuggestionSection) getSection(section);
        // Example: a collapsed section showing 10 of 12 members gives 11 rows; expanded, it gives
        // 12.
        return suggestionSection.getMembers().size() + (suggestionSection.hasMoreResults() ? 1 : 0);
    }

    @Override
    public Object getChildItem(int section, int child) {
        List members = ((SuggestionSection) getSection(section)).getMembers();
        // The position after the last member is the action row, which has no item, so null comes
        // back.
        return child < members.size() ? members.get(child) : null;
    }

    @Override
    public int getChildViewType(int section, int child) {
        // Any child past the members gets the action row type.
        return child < ((SuggestionSection) getSection(section)).getMembers().size() ? VisibilityState2.ONE : VisibilityState2.TWO;
    }

    @Override
    public TypeaheadFilter getEditorState() {
        return this.suggestionFilter;
    }

    @Override
    public View getChildView(int section, int child, boolean isLastChild, View view, ViewGroup viewGroup) {
        Integer num = VisibilityState2.values(5)[getChildViewType(section, child)];
        // A recycled view is bound first. If it has the wrong class for this type, the cast during
        // binding throws, and a fresh view is created and bound instead.
        View childView = view == null ? createChildView(num, viewGroup) : view;
        try {
            bindChildView(childView, num, section, child);
            return childView;
        } catch (ClassCastException e) {
            View freshChildView = createChildView(num, viewGroup);
            bindChildView(freshChildView, num, section, child);
            return freshChildView;
        }
    }

    @Override
    public View getGroupView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.rowViewFactory.createHeaderView(viewGroup);
        }
        this.rowViewFactory.bindSectionHeader(view, (SuggestionSection) getSection(i));
        return view;
    }

    public void initialize(FilterCallbacks filterCallbacks, RowViewFactory rowViewFactory) {
        // Keeps sections with no matches in filter results.
        setup(filterCallbacks, rowViewFactory, true);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Search state ordinal 0 enables every item, 2 defers to the parent, and any other state
        // disables them.
        switch (this.rowViewFactory.getSearchState().ordinal()) {
            case 0:
                return true;
            case 2:
                return super.areAllItemsEnabled();
            default:
                return false;
        }
    }

    @Override
    public final int getViewTypeCount() {
        return VisibilityState2.values(5).length;
    }

    public final void setup(FilterCallbacks filterCallbacks, RowViewFactory rowViewFactory, boolean includeEmptySections) {
        // Each call builds a new filter from the provider's handler thread factory and a new
        // reference to this adapter; the flag decides whether sections with no matches stay in
        // results.
        this.rowViewFactory = rowViewFactory;
        AssistedProvider provider = this.filterProvider;
        AdapterRef adapterRef = new AdapterRef(this);
        SuggestionFilter filter;
        try {
            filter = new SuggestionFilter(HandlerThreadFactory.create(provider), filterCallbacks, adapterRef, includeEmptySections);
        } catch (Throwable th) {
            throw th;
        }
        this.suggestionFilter = filter;
    }

    public final void setItems(List list) {
        // Both fields point to one list built from the input, so any filtered view is dropped.
        this.allItems = this.displayedItems = ListUtil.newArrayListFromIterable(list);
        notifyDataSetChanged();
    }

    public TokenListAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider) {
        this.inputMethodManager = inputMethodManager;
        this.filterProvider = filterProvider;
    }
}
