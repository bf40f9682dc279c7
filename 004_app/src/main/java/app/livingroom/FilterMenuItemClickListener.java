package app.livingroom;

import com.facebook.search.results.filters.ui.home.SearchResultsSingleFilterMenuFragment;

/** Picks the tapped option of the filter menu and shows the menu again with it picked. */
public final class FilterMenuItemClickListener {
    public final SearchResultsSingleFilterMenuFragment fragment;

    public FilterMenuItemClickListener(SearchResultsSingleFilterMenuFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(FilterMenuController controller, int index) {
        this.fragment.selectedIndex = index;
        if (controller != null) {
            controller.select(index);
        }
    }
}
