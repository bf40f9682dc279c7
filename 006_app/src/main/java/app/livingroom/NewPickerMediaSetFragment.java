package app.livingroom;

/**
 * The expanded card of the new picker: the media of one media set, named by the
 * "mediaset_id_key" argument.
 */
public final class NewPickerMediaSetFragment extends NewPickerGridFragment {
    @Override
    public final String getMediaSetId() {
        return getArguments() == null ? null : getArguments().getString("mediaset_id_key");
    }
}
