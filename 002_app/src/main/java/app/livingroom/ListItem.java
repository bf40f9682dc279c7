package app.livingroom;

/**
 * A row of a mixed list: its view type tells the adapter which kind of row to make, isEnabled
 * whether it can be tapped, and getRowCount how many list rows it takes.
 */
public interface ListItem {
    Integer getViewType();

    boolean isEnabled();

    int getRowCount();
}
