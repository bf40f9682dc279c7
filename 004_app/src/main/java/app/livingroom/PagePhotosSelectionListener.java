package app.livingroom;

/**
 * Re-renders the page photos tab on any selection change. render needs the fragment's view to
 * exist.
 */
public final class PagePhotosSelectionListener implements SelectionListener2 {
    public final PagesPhotoPickerPagePhotosFragment fragment;
    public PagePhotosSelectionListener(PagesPhotoPickerPagePhotosFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(String selectedPageId) {
        PagesPhotoPickerPagePhotosFragment.render(this.fragment);
    }
}
