package app.livingroom;

import com.facebook.groups.memberrequests.filters.bottomsheetdialog.FilterBottomActionSheetFragment;

/** The filter sheet's "all" pick: the sheet's filter is reset and the sheet closes. */
public final class FilterSelectionListener2 implements FilterSelectionListener {
    public final FilterBottomActionSheetFragment fragment;

    public FilterSelectionListener2(FilterBottomActionSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAllSelected() {
        this.fragment.onFilterSelected(-2);
    }
}
