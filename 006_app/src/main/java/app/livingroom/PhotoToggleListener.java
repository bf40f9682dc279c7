/*
 * Reacts to a photo being toggled in the gallery. A toggle-on is logged and added to the picker's
 * selection. Then, in either case, the grid is scanned to mark one visible cell for a selected
 * item, the gallery fragment is removed if present, and the picker's selection UI is refreshed.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PhotoToggleListener implements PhotoSelectionListener {
    public final PickerFragmentFactory fragment;

    @Override
    public final void onPhotoToggled(PhotoItem photoItem, boolean z) {
        // Only a toggle-on logs and selects; a toggle-off goes straight to the grid update without
        // removing anything from the selection.
        if (z) {
            PickerEventLogger logger = (PickerEventLogger) InjectorLookup.get(0, 17653, this.fragment.injector);
            String mediaType = MediaTypeLogging.toLoggingName(photoItem.getType());
            AnalyticsEvent2 event = PickerEventLogger.createEvent(VisibilityState2.GALLERY_PHOTO_SELECTED);
            event.addParameter("media_type", mediaType);
            PickerEventLogger.log(logger, event);
            this.fragment.mediaSelection.select(photoItem);
        }
        MediaCursorBinder mediaCursorBinder = this.fragment.cursorBinder;
        ImmutableList selectedItems = mediaCursorBinder.selectionModel.getSelectedItems();
        Iterator it = selectedItems.iterator();
        // Mark the first unselected grid cell that shows a selected item.
        outer:
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            // Walks only the RecyclerView's current children, so items scrolled off screen are
            // never marked.
            for (int i = 0; i < mediaCursorBinder.pickerState.recyclerView.getChildCount(); i++) {
                if (mediaCursorBinder.pickerState.recyclerView.getChildAt(i) instanceof MediaGridItemView) {
                    MediaGridItemView itemView = (MediaGridItemView) mediaCursorBinder.pickerState.recyclerView.getChildAt(i);
                    MediaItem mediaItem2 = itemView.getMediaItem();
                    if (mediaItem2 != null && mediaItem2.getId() == mediaItem.getId() && mediaItem2.getType() == mediaItem.getType() && !itemView.isSelected()) {
                        // Every match gets the selection size as its index, for example 3 when
                        // three items are selected, no matter which item matched.
                        itemView.setSelectedIndex(selectedItems.size(), true);
                        // The labeled break ends both loops, so at most one cell is marked per
                        // toggle.
                        break outer;
                    }
                }
            }
        }
        FragmentManager fragmentController = ((Fragment) this.fragment).Atm();
        GalleryFragment galleryFragment = (GalleryFragment) fragmentController.findFragmentByTag("GALLERY_FRAGMENT");
        if (galleryFragment != null) {
            FragmentTransaction transaction = fragmentController.beginTransaction();
            transaction.remove(galleryFragment);
            transaction.setTransition(8194);
            transaction.commit();
        }
        // The gallery close callback runs only when the removed gallery asked to be dismissed on
        // selection.
        if (galleryFragment != null && galleryFragment.dismissOnSelection) {
            this.fragment.onGalleryClosed();
        }
        PickerFragmentFactory.updateSelectionUi(this.fragment, 0);
    }

    public PhotoToggleListener(PickerFragmentFactory pickerFragmentFactory) {
        this.fragment = pickerFragmentFactory;
    }
}
