package app.livingroom;

/** Hides the keyboard when the place list is scrolled, and notes the scroll for the session log. */
public final class PlaceScrollListener {
    public final PlacePickerFragment fragment;

    public PlaceScrollListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrolled() {
        ((PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, fragment.injector)).logger.hasScrolled = true;
        PlacePickerFragment.hideKeyboard(fragment, fragment.searchEditText);
    }
}
