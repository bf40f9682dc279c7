/*
 * Token list adapter whose section header rows double as pinned headers. A position is a header
 * when its child index is -1. The pinned view is that section's group view, measured once, and the
 * height is used for every section. It also builds its own suggestion filter from the loader
 * provider when constructed.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.facebook.inject.AssistedProvider;

public class SectionHeaderAdapter extends TokenListAdapter implements PinnedHeaderAdapter {
    private int headerHeight = 0;
    public final SuggestionFilter suggestionsLoader;

    @Override
    public final int getHeaderColor(int i) {
        return 2131099743;
    }

    @Override
    public final int getHeaderHeight(int i) {
        return this.headerHeight;
    }

    @Override
    public final int getHeaderTopOffset() {
        return 0;
    }

    public SectionHeaderAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider, AssistedProvider loaderProvider) {
        super(inputMethodManager, filterProvider);
        this.suggestionsLoader = loaderProvider.createLoader(new AdapterRef(this));
    }

    @Override
    public final int getHeaderId(int i) {
        return VisibilityState2.ZERO;
    }

    @Override
    public final boolean isHeaderPosition(int i) {
        // Only a section's own header row counts, so each section header can pin.
        if (getSectionAndChild(i)[1] == -1) {
            return true;
        }
        return false;
    }

    @Override
    public final View getPinnedHeaderView(int i, View view, ViewGroup viewGroup) {
        // getGroupView is overridable, so a subclass that hides or changes headers changes pinned
        // headers too.
        View groupView = getGroupView(getSectionAndChild(i)[0], view, viewGroup);
        // Measured only while the stored height is 0; later sections reuse the first height even
        // if their header differs.
        if (this.headerHeight == 0) {
            groupView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            groupView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            this.headerHeight = groupView.getMeasuredHeight();
        }
        return groupView;
    }
}
