package app.livingroom;

/**
 * Told what the user does in the music picker tray: taps on categories and tracks, searches,
 * selections, and the tray closing.
 */
public interface TrayListener {
    void onCategoryTapped(SearchTagData searchTagData);

    void onTrackTapped(String trackId, String searchString, SearchTagData searchTagData);

    void onSearchStarted();

    void onTrackSelected(String trackId, String searchString, SearchTagData searchTagData);

    default void onTrayDismissed() {
    }
}
