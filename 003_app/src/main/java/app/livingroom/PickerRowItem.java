package app.livingroom;

/**
 * A row of a payments picker; its item type picks the row view that shows it.
 */
public interface PickerRowItem {
    PickerItemType getItemType();
}
