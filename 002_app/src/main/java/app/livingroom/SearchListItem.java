package app.livingroom;

/** One row of a search result list: the line it shows and whether it is picked. */
public interface SearchListItem {
    String getTitle();

    boolean isSelected();
}
