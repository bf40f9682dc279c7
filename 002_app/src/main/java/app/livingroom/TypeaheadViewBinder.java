/*
 * Inflates the typeahead picker's layout and finds the views inside it by id. inflateView stores
 * the inflater it is given; InitialsSectionAdapter later uses that inflater for its pinned
 * initials headers, so inflateView has to run before those are drawn. Section headers it creates
 * are SectionHeaderView rows.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

public final class TypeaheadViewBinder extends ListSpec implements PickerViewBinder {
    public boolean isCompact;
    public LayoutInflater layoutInflater;
    public boolean showDivider;

    @Override
    public final TextView findTitleView(View view) {
        return (TextView) view.findViewById(2131299430);
    }

    @Override
    public final View findCloseView(View view) {
        return view.findViewById(2131299427);
    }

    @Override
    public final ListViewWithHeader findListView(View view) {
        return (ListViewWithHeader) view.findViewById(2131299431);
    }

    @Override
    public final View findEmptyView(View view) {
        return view.findViewById(2131299432);
    }

    @Override
    public final ViewStub findStubView(View view) {
        return (ViewStub) view.findViewById(2131299492);
    }

    @Override
    public final View findSubtitleView(View view) {
        return view.findViewById(2131299429);
    }

    @Override
    public final SearchEditText2 findSearchInput(View view) {
        SearchEditText2 searchEditText2 = (SearchEditText2) view.findViewById(2131299428);
        // The search field shows its clear button only while editing.
        searchEditText2.setClearButtonMode(ClearButtonMode.WHILE_EDITING);
        return searchEditText2;
    }

    @Override
    public final View createHeaderView(ViewGroup viewGroup) {
        return new SectionHeaderView(viewGroup.getContext());
    }

    @Override
    public final View inflateView(ViewGroup viewGroup, LayoutInflater layoutInflater, Bundle bundle) {
        // Kept so adapters can inflate header views with the same inflater later.
        this.layoutInflater = layoutInflater;
        return layoutInflater.inflate(2132279655, viewGroup, false);
    }

    public TypeaheadViewBinder(boolean listSpecOption, boolean isCompact, boolean showDivider) {
        super(listSpecOption);
        this.isCompact = isCompact;
        this.showDivider = showDivider;
    }
}
