package app.livingroom;

/** After loaded results are shown, also redraws the header and the NUX banner. */
public final class PlacePickerResultsListener extends ResultsChangeListener {
    public PlacePickerResultsListener(PlacePickerFragment fragment) {
        super(fragment);
    }

    @Override
    public void onResultsChanged() {
        super.onResultsChanged();
        PlacePickerFragment.updateHeader(fragment);
        PlacePickerFragment.updateNuxVisibility(fragment, true);
    }
}
