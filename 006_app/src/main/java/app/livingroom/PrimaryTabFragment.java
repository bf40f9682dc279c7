package app.livingroom;

/** The tabbed picker's first tab: the device's camera roll. */
public final class PrimaryTabFragment extends NewPickerGridFragment {
    @Override
    public final String getMediaSetId() {
        return CAMERA_ROLL;
    }
}
