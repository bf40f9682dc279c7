package app.livingroom;

/** The place picker's location button, shown while the location is pending: reloads the list. */
public final class PlacePickerRefreshListener implements ClickHandler {
    public final PlacePickerFragment fragment;

    public PlacePickerRefreshListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleClick() {
        PlacePickerFragment.refreshList(fragment);
    }
}
