package app.livingroom;

/** The place list the Litho experiment picks; it shows the same rows as the list-view one. */
public final class LithoPlacePickerResultsView extends PlacePickerResultsViewImpl {
}
