package app.livingroom;

/**
 * A track list of the picker: its title, the query that fills it, how its previews show, and
 * whether a search bar heads it.
 */
public class TrackData {
    public String title;
    public TrackQuery query;
    public PreviewConfig previewConfig;
    public boolean showSearchBar;
}
