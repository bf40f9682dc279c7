package app.livingroom;

/**
 * Hears which item of an EntryListLayout was checked, by the item's view id.
 */
public interface ItemSelectListener {
    void onItemSelected(EntryListLayout entryListLayout, int id);
}
