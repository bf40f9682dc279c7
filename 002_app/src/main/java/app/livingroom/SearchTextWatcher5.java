/*
 * Feeds the typeahead search box into its fragment. Every text change is stored as the fragment's
 * query. If the fragment's Litho view and its component tree both exist, a freshly built typeahead
 * section for that query is then handed to the tree. The other two watcher callbacks do nothing.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.socal.typeahead.SocalSearchTypeaheadFragment;

/**
 * Watches the typeahead's search box: each change becomes the fragment's query and the list is
 * built again for it, while the fragment's view exists.
 */
public final class SearchTextWatcher5 implements TextWatcher {
    public final SocalSearchTypeaheadFragment fragment;
    public final TitleBarState searchBar;

    public SearchTextWatcher5(SocalSearchTypeaheadFragment fragment, TitleBarState searchBar) {
        this.fragment = fragment;
        this.searchBar = searchBar;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // A null sequence becomes the empty query, so the fragment's query is never set to null
        // here.
        this.fragment.query = sequence == null ? "" : sequence.toString();
        LithoView lithoView = this.fragment.lithoView;
        // With no view, only the query is updated and nothing is rebuilt.
        if (lithoView == null) {
            return;
        }
        ComponentTree componentTree = lithoView.A01;
        if (componentTree != null) {
            componentTree.A0T(SocalSearchTypeaheadFragment.buildTypeaheadSection(this.fragment, this.searchBar.getContext()));
        }
    }
}
