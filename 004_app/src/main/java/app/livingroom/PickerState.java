package app.livingroom;

/**
 * Selection lives in static fields shared by all picker tabs. The constructor overwrites them and
 * keeps no per-instance state.
 */
public final class PickerState {

    public static String selectedAlbumId = "";

    public static String selectedPageId = "";

    public PickerState(String selectedPageId, String selectedAlbumId) {
        PickerState.selectedPageId = selectedPageId;
        PickerState.selectedAlbumId = selectedAlbumId;
    }

}
