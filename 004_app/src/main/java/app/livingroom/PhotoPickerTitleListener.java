package app.livingroom;

/** The photo picker's done button: closes the picker with the result OK. */
public final class PhotoPickerTitleListener extends BaseHolder {
    public final BaseFragment fragment;

    public PhotoPickerTitleListener(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
