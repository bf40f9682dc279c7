package app.livingroom;

/** Refreshes the place picker's view state when the shown results change. */
public class ResultsChangeListener {
    public final PlacePickerFragment fragment;

    public ResultsChangeListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    public void onResultsChanged() {
        fragment.updateViewState();
    }
}
