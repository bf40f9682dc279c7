package app.livingroom;

/** Hears the item tapped in a drawer list: it becomes the section's selected item. */
public final class ListItemClickListener {
    public final ListSection section;

    public ListItemClickListener(ListSection section) {
        this.section = section;
    }

    public void onItemClick(String item) {
        section.selectedItem = item;
        if (section.onItemSelected != null) {
            section.onItemSelected.run();
        }
    }
}
