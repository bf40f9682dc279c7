package app.livingroom;

/** Hears the filter tapped in a drawer's filter bar: it becomes the section's selected filter. */
public final class FilterSectionClickListener {
    public final FilterSection section;

    public FilterSectionClickListener(FilterSection section) {
        this.section = section;
    }

    public void onFilterClick(String filter) {
        section.selectedFilter = filter;
        if (section.onFilterSelected != null) {
            section.onFilterSelected.run();
        }
    }
}
