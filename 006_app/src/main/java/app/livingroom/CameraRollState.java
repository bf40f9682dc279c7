package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Per-instance state of the camera-roll unit. Every field must also be copied in transferState.
 */
public final class CameraRollState extends ComponentState {

    @Comparable(type = 13)
    public FunnelLogger2 funnelLogger;

    @Comparable(type = 13)
    public CreativeLabEventSubscriber postEventSubscriber;

    @Comparable(type = 5)
    public ImmutableList<MediaModel> selectedPhotos;

    @Comparable(type = 3)
    public boolean photoSelectionEnabled;

    // The media picker's state: the callback and lists it shows, the cursor over the device's
    // media, the scrubber's transitions and scroll positions, and the folder selection.
    public MediaPickerListener cameraRollCallback;
    public LayoutConfig recyclerConfiguration;
    public LayoutConfig previewRecyclerConfiguration;
    public SharedCursorReference cursor;
    public boolean hasStoragePermission;
    public MediaLoadingState mediaLoadingListenerStateValue;
    public ImmutableList prefetchedMediaItems;
    public String folderNameState;
    public boolean hasNoMedia;
    public FloatTransition scrubberTranslationX;
    public FloatTransition handleTranslation;
    public FloatTransition alphaTransition;
    public FloatTransition handleLabelTransition;
    public RecyclerScrollListener onScrollListener;
    public RecyclerScrollController recyclerCollectionEventsController;
    public Boolean isViewChangerGridMode;
    public ScrubberController scrollController;
    public Date scrubberMediaAddedDate;
    public List labelData;
    public CameraRollSectionCallback sectionCallback;
    public Boolean isYearShown;
    public int scrollToIndexState;
    public int scrollToIndexOffsetState;
    public int horizontalScrollToIndexOffsetState;
    public MediaPickerCount viewportChangedListenerState;
    public boolean isFolderSelectionShowing;
    public boolean inFolderSelectorCameraRoll;
    public FolderInfo selectedFolder;
    public ImmutableList folders;
    public Integer firstFullyVisibleCursorIndex;
    public Boolean hasLabelUpdated;
    // The transition the last state update asked for.
    public Object _transition;

    /**
     * Type 0 clears the selection, 1 removes params[0] and 2 appends params[0]. These match the
     * StateUpdate types built by the component and the subscriber. Unknown types leave
     * selectedPhotos unchanged.
     */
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
        final List<MediaModel> photos =
                new ArrayList<>((Collection<MediaModel>) selectedPhotos.value);
        photos.add(photo);
        selectedPhotos.set(ImmutableList.copyOf(photos));
    }

    @SuppressWarnings("unchecked")
    private void removeSelectedPhoto(SimpleValueHolder selectedPhotos, final MediaModel photo) {
        final List<MediaModel> photos =
                new ArrayList<>((Collection<MediaModel>) selectedPhotos.value);
        photos.remove(photo);
        selectedPhotos.set(ImmutableList.copyOf(photos));
    }
}
