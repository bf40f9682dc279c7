package app.livingroom;

import com.facebook.litho.Component;

import java.util.Set;

/**
 * A track list of the picker: its title and header, the query or search results that fill it,
 * the tracks already picked, how its previews show, and whether a search bar heads it.
 */
public class TrackData {
    public String title;
    public TrackQuery query;
    public PreviewConfig previewConfig;
    public boolean showSearchBar;
    public SearchResultsConfig results;
    public Component header;
    public Set selectedIds;
}
