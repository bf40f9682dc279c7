package app.livingroom;

/**
 * The tabbed picker's second tab: the media the user has uploaded, suggested for the life event
 * named in the arguments. The uploads are kept on the server.
 */
public final class SecondaryTabFragment extends NewPickerGridFragment {
    @Override
    public final String getMediaSetId() {
        return "uploads";
    }
}
