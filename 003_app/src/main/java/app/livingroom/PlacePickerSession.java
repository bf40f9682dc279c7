package app.livingroom;

/** The place picker's logging session: the query last typed in it. */
public class PlacePickerSession {
    public String searchQuery;

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
