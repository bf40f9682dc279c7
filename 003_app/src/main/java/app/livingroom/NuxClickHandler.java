package app.livingroom;

/** A tap on the location NUX banner opens the location history flow. */
public final class NuxClickHandler {
    public final PlacePickerFragment fragment;

    public NuxClickHandler(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick() {
        fragment.promptLocationHistory();
    }
}
