package app.livingroom;

/** Dismisses the place picker's search when run. */
public final class PlacePickerDismissRunnable implements Runnable {
    public final PlacePickerFragment fragment;

    public PlacePickerDismissRunnable(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onDismiss();
    }
}
