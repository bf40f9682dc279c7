/*
 * Creates and binds the rows a token list adapter shows: section headers, member rows, selectable
 * rows, the expand action row, and the extra views. Its search state decides whether list items
 * are enabled.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.TriState;

public interface RowViewFactory {
    void bindActionRow(View view, View.OnClickListener onClickListener);

    void bindRow(View view, SuggestionItem suggestionItem, boolean selected);

    void bindSectionHeader(View view, SuggestionSection suggestionSection);

    void bindSelectableRow(View view, SuggestionItem suggestionItem, boolean selected);

    View createHeaderView(ViewGroup viewGroup);

    View createMoreView(ViewGroup viewGroup);

    View createPlaceholderView(ViewGroup viewGroup);

    View createSelectedTokenView(ViewGroup viewGroup);

    View createTokenView(ViewGroup viewGroup);

    TriState getSearchState();
}
