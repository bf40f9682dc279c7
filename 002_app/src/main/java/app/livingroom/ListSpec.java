package app.livingroom;

import android.view.View;
import android.widget.AbsListView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.util.TriState;

/**
 * Makes and binds the rows of a token picker list: a TokenRowView per token (with its check box on
 * selectable rows), a title row per titled section and a "see more" row that expands a section.
 * allItemsEnabled says whether every row takes taps.
 */
public class ListSpec implements RowViewFactory {
    public final boolean allItemsEnabled;

    public ListSpec(boolean allItemsEnabled) {
        this.allItemsEnabled = allItemsEnabled;
    }

    @Override
    public View createTokenView(ViewGroup viewGroup) {
        return new TokenRowView(viewGroup.getContext());
    }

    @Override
    public View createSelectedTokenView(ViewGroup viewGroup) {
        return new TokenRowView(viewGroup.getContext());
    }

    @Override
    public View createPlaceholderView(ViewGroup viewGroup) {
        return new TokenRowView(viewGroup.getContext());
    }

    @Override
    public View createMoreView(ViewGroup viewGroup) {
        TextView more = new TextView(viewGroup.getContext());
        int padding = (int) (8 * viewGroup.getResources().getDisplayMetrics().density);
        more.setPadding(padding, padding, padding, padding);
        more.setText(R.string.single_click_invite_more);
        return more;
    }

    @Override
    public View createHeaderView(ViewGroup viewGroup) {
        TextView header = new TextView(viewGroup.getContext());
        int padding = (int) (8 * viewGroup.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, 0);
        return header;
    }

    @Override
    public void bindRow(View view, SuggestionItem suggestionItem, boolean selected) {
        ((TokenRowView) view).bind(suggestionItem, selected, suggestionItem.isSelectable());
    }

    @Override
    public void bindSelectableRow(View view, SuggestionItem suggestionItem, boolean selected) {
        ((TokenRowView) view).bind(suggestionItem, selected, true);
    }

    @Override
    public void bindActionRow(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    /**
     * An untitled section shows no title; since a list lays a gone row out at its measured height,
     * its header is also made a pixel high, so the sections below it are not pushed down.
     */
    @Override
    public void bindSectionHeader(View view, SuggestionSection suggestionSection) {
        String title = suggestionSection.getTitle();
        TextView titleView = view instanceof SectionHeaderView ? ((SectionHeaderView) view).titleView : (TextView) view;
        titleView.setText(title);
        view.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = title == null ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }

    @Override
    public TriState getSearchState() {
        return TriState.valueOf(this.allItemsEnabled);
    }
}
