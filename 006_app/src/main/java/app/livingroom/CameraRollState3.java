package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;

/**
 * The media picker camera roll's state (CameraRollComponent): the callback and lists it shows, the
 * cursor over the device's media, the scrubber's transitions and scroll positions, and the folder
 * selection. Every field is also copied in CameraRollComponent.copyState.
 */
public final class CameraRollState3 extends ComponentState {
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
     * The updates that CameraRollComponent's helpers queue: 0 the view changer's mode, target
     * index and layout, 1 the index to scroll to, 2 the loaded cursor (CursorLoadCallback), 3
     * folder selection showing, 6 no media, 7 the scrubber's date, 9 label updated, 10 year shown,
     * and the lazy folder name and permission. 14 (a view changer click) changes no value.
     */
    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        Object[] values = update.values;
        switch (update.type) {
            case 0:
                this.isViewChangerGridMode = (Boolean) values[0];
                this.scrollToIndexState = (Integer) values[2];
                if ((Boolean) values[0]) {
                    this.recyclerConfiguration = (LayoutConfig) values[3];
                } else {
                    this.previewRecyclerConfiguration = (LayoutConfig) values[3];
                }
                break;
            case 1:
                this.scrollToIndexState = (Integer) values[0];
                break;
            case 2:
                this.cursor = (SharedCursorReference) values[0];
                break;
            case 3:
                this.isFolderSelectionShowing = (Boolean) values[0];
                break;
            case 6:
                this.hasNoMedia = (Boolean) values[0];
                break;
            case 7:
                this.scrubberMediaAddedDate = (Date) values[0];
                break;
            case 9:
                this.hasLabelUpdated = (Boolean) values[0];
                break;
            case 10:
                this.isYearShown = (Boolean) values[0];
                break;
            case Integer.MIN_VALUE + 1:
                this.folderNameState = (String) values[0];
                break;
            case Integer.MIN_VALUE + 4:
                this.hasStoragePermission = (Boolean) values[0];
                break;
            default:
                break;
        }
    }
}
