package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.search.results.filters.ui.home.SearchResultsSingleFilterMenuFragment;

/** The filter menu's done button: applies the picked option of the filter and closes the menu. */
public final class FilterMenuDoneListener {
    public final SearchResultsSingleFilterMenuFragment fragment;
    public final TreeModelShape filterNode;

    public FilterMenuDoneListener(SearchResultsSingleFilterMenuFragment fragment, TreeModelShape filterNode) {
        this.fragment = fragment;
        this.filterNode = filterNode;
    }

    public void onClick(FilterMenuController controller) {
        if (controller != null) {
            controller.apply();
        }
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
