/*
 * Resets the single-filter menu: the fragment's selection goes back to -1, the controller clears
 * its state when one is given, and the menu is closed.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.search.results.filters.ui.home.SearchResultsSingleFilterMenuFragment;

/** The filter menu's clear button: drops the filter's pick and closes the menu. */
public final class FilterMenuClearListener {
    public final SearchResultsSingleFilterMenuFragment fragment;
    public final TreeModelShape filterNode;

    public FilterMenuClearListener(SearchResultsSingleFilterMenuFragment fragment, TreeModelShape filterNode) {
        this.fragment = fragment;
        this.filterNode = filterNode;
    }

    public void onClick(FilterMenuController controller) {
        this.fragment.selectedIndex = -1;
        if (controller != null) {
            controller.clear();
        }
        // Dismissal only runs while the fragment is attached, and allows state loss so it does not
        // fail after the state was saved.
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
