/*
 * Litho state container for the camera-roll unit: the funnel logger, the post-event subscriber,
 * the selection-enabled flag and the current selection. A selection change arrives as a
 * StateUpdate whose type picks the operation: 0 clears, 1 removes params[0], and 2 appends
 * params[0]. Each operation works on a SimpleValueHolder seeded with the current list and stores a
 * fresh ImmutableList, so a list already handed to a layout is never changed in place.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CameraRollState extends ComponentState {

    @Comparable(type = 13)
    public FunnelLogger2 funnelLogger;

    @Comparable(type = 13)
    public CreativeLabEventSubscriber postEventSubscriber;

    @Comparable(type = 5)
    public ImmutableList<MediaModel> selectedPhotos;

    @Comparable(type = 3)
    public boolean photoSelectionEnabled;

    @SuppressWarnings("unchecked")
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        SimpleValueHolder holder;
        switch (stateUpdate.type) {
            case 0:
                holder = new SimpleValueHolder();
                holder.set(selectedPhotos);
                clearSelectedPhotos(holder);
                break;
            case 1:
                holder = new SimpleValueHolder();
                holder.set(selectedPhotos);
                removeSelectedPhoto(holder, (MediaModel) params[0]);
                break;
            case 2:
                holder = new SimpleValueHolder();
                holder.set(selectedPhotos);
                addSelectedPhoto(holder, (MediaModel) params[0]);
                break;
            // Unknown update types return before the write-back, so selectedPhotos keeps its
            // value.
            default:
                return;
        }
        selectedPhotos = (ImmutableList<MediaModel>) holder.value;
    }

    private void clearSelectedPhotos(SimpleValueHolder selectedPhotos)
    {
		selectedPhotos.set(ImmutableList.<MediaModel>of());
    }

    @SuppressWarnings("unchecked")
    private void addSelectedPhoto(SimpleValueHolder selectedPhotos, final MediaModel photo) {
        // The selection is copied into a mutable list because ImmutableList cannot be changed.
        // Duplicates are not filtered, so adding the same photo twice stores it twice.
        final List<MediaModel> photos =
                new ArrayList<>((Collection<MediaModel>) selectedPhotos.value);
        photos.add(photo);
        selectedPhotos.set(ImmutableList.copyOf(photos));
    }

    @SuppressWarnings("unchecked")
    private void removeSelectedPhoto(SimpleValueHolder selectedPhotos, final MediaModel photo) {
        final List<MediaModel> photos =
                new ArrayList<>((Collection<MediaModel>) selectedPhotos.value);
        // List.remove(Object) drops only the first equal element, and a photo that is not in the
        // list leaves it unchanged.
        photos.remove(photo);
        selectedPhotos.set(ImmutableList.copyOf(photos));
    }
}
