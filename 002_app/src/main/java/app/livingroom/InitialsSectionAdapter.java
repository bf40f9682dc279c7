/*
 * Token list adapter that groups people by the first character of their display text and shows
 * that character as a pinned header. A row starts a group when it is a section's first row or its
 * first code point differs from the row above. No row starts a group while loading or searching,
 * nor in section 0 when there are several sections. getPinnedHeaderView inflates a small view
 * holding that character and measures it once to fix the header height. Group headers are shown
 * only for section 0 when several sections exist and loading is done, or for a collapsed
 * TokenSection.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.TextView;

import com.facebook.inject.AssistedProvider;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.List;

public final class InitialsSectionAdapter extends TokenListAdapter implements PinnedHeaderAdapter {
    /**
     * Pinned header height, 0 until the first pinned header is measured.
     */
    private int headerHeight;
    /**
     * Set from outside; while either flag is true no initials header appears, and while loading
     * the first section's group header stays hidden.
     */
    public boolean isLoading;
    public boolean isSearching;
    public final SuggestionFilter suggestionsLoader;
    private TypeaheadViewBinder viewBinder;

    @Override
    public final int getHeaderColor(int position) {
        return android.R.color.transparent;
    }

    @Override
    public final int getHeaderHeight(int position) {
        return this.headerHeight;
    }

    @Override
    public final int getHeaderTopOffset() {
        return 0;
    }

    // An item starts a new initial when its display text begins with another code point than the item before it.
    private boolean isSectionBoundary(int section, int child) {
        // The middle term is 0 with two or more sections and -1 otherwise; no section has index
        // -1, so with a single section none is skipped. A child of -1 never counts as a boundary.
        if (this.isLoading || this.isSearching || section == (super.allItems.size() > 1 ? 0 : -1) || child == -1) {
            return false;
        }
        if (child != 0) {
            BaseToken previousToken = (SimpleUserToken) getChildItem(section, child - 1);
            // A missing token or empty text counts as code point 0, so two such rows in a row
            // never split. Example: "Anna" then "Ben" gives 65 and 66, so "Ben" starts a group;
            // "Alex" after "Anna" does not.
            int previousInitial = previousToken != null && !StringUtil.isNullOrEmpty(previousToken.getDisplayText())
                    ? previousToken.getDisplayText().codePointAt(0) : 0;
            BaseToken currentToken = (SimpleUserToken) getChildItem(section, child);
            if (previousInitial == (currentToken != null && !StringUtil.isNullOrEmpty(currentToken.getDisplayText())
                    ? currentToken.getDisplayText().codePointAt(0) : 0)) {
                return false;
            }
        }
        return true;
    }

    public InitialsSectionAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider, AssistedProvider loaderProvider) {
        super(inputMethodManager, filterProvider);
        this.suggestionsLoader = loaderProvider.createLoader(new AdapterRef(this));
    }

    @Override
    public final View getChildView(int section, int child, boolean isLastChild, View view, ViewGroup viewGroup) {
        View childView = super.getChildView(section, child, isLastChild, view, viewGroup);
        // The parent binds the row first; only a TokenRowView is then told whether it begins a new
        // initial.
        boolean isSectionBoundary = isSectionBoundary(section, child);
        if (childView instanceof TokenRowView) {
            ((TokenRowView) childView).setAsHeaderItem(isSectionBoundary);
        }
        return childView;
    }

    @Override
    public final View getGroupView(int i, View view, ViewGroup viewGroup) {
        View groupView = super.getGroupView(i, view, viewGroup);
        // The collapsed check below can turn any header back on after this choice.
        if (!this.isLoading && super.allItems.size() > 1 && i == (super.allItems.size() > 1 ? 0 : -1)) {
            groupView.setVisibility(View.VISIBLE);
        } else {
            groupView.setVisibility(View.GONE);
        }
        List list = super.allItems;
        // i indexes the displayed sections but this reads allItems, which a filter can make a
        // different size, hence the bounds and null checks.
        if (list != null && i < list.size() && super.allItems.get(i) != null && super.allItems.get(i) instanceof TokenSection
                && ((TokenSection) super.allItems.get(i)).collapsed) {
            groupView.setVisibility(View.VISIBLE);
        }
        return groupView;
    }

    @Override
    public final void initialize(FilterCallbacks filterCallbacks, RowViewFactory rowViewFactory) {
        super.initialize(filterCallbacks, rowViewFactory);
        // Assumes the row factory is a TypeaheadViewBinder; its layout inflater is used for pinned
        // headers.
        this.viewBinder = (TypeaheadViewBinder) rowViewFactory;
    }

    @Override
    public final boolean isHeaderPosition(int i) {
        int[] positions = getSectionAndChild(i);
        return isSectionBoundary(positions[0], positions[1]);
    }

    @Override
    public final View getPinnedHeaderView(int i, View view, ViewGroup viewGroup) {
        View headerView = null;
        int childIndex = 0;
        // While loading or searching, null is returned and nothing is pinned.
        if (!this.isLoading && !this.isSearching) {
            int[] positions = getSectionAndChild(i);
            int sectionIndex = positions[0];
            // Section 0 of a multi-section list gets no initial header either.
            if (super.allItems.size() <= 1 || sectionIndex != (super.allItems.size() > 1 ? 0 : -1)) {
                int child = positions[1];
                // A child of -1 falls back to child 0, so the header shows the section's first
                // initial.
                if (child != -1) {
                    childIndex = child;
                }
                TypeaheadViewBinder typeaheadViewBinder = this.viewBinder;
                // A recycled view is reused; otherwise the layout is inflated without attaching it
                // to the parent.
                if (view == null) {
                    view = typeaheadViewBinder.layoutInflater.inflate(2132214606, viewGroup, false);
                }
                headerView = view;
                BaseToken token = (SimpleUserToken) getChildItem(sectionIndex, childIndex);
                if (token != null && !StringUtil.isNullOrEmpty(token.getDisplayText())) {
                    int codePointAt = token.getDisplayText().codePointAt(0);
                    ((TextView) view.findViewById(2131304141)).setText(new String(Character.toChars(codePointAt)));
                }
                // Measured once with match-parent width, wrap-content height and unspecified
                // specs; the height is kept for getHeaderHeight, and a measured 0 would mean
                // measuring again next time.
                if (this.headerHeight == 0) {
                    view.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    this.headerHeight = view.getMeasuredHeight();
                    return headerView;
                }
            }
        }
        return headerView;
    }

    @Override
    public final int getHeaderId(int i) {
        // Every position shares one header id.
        return 5;
    }
}
