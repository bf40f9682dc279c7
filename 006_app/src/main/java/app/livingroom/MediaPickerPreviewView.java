/*
 * Stacks a header, a preview panel and a media grid in one vertical view and slides all three
 * together with a spring-driven offset. Touches pass through dispatchTouchEvent, which records
 * where a gesture began, then onInterceptTouchEvent, which feeds the GestureDetector and decides
 * whether to take the gesture, then onTouchEvent, which moves the offset spring and picks a
 * resting target on release. Selection changes read selectedMedias and focusedIndex from the
 * composer service model, report the result to the delegate fragment, then update the preview
 * panel and the grid loader. initViews must run before measuring, touch or selection callbacks,
 * because those methods use the views and controllers it assigns.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.facebook.pages.app.composer.media.base.BizMediaPreviewInfo;
import com.facebook.pages.app.composer.media.base.CropInfo;
import com.facebook.pages.app.composer.media.picker.view.BizMediaPickerView$SavedState;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class MediaPickerPreviewView extends BaseLinearLayout implements GestureDetector.OnGestureListener, ComposerActionListener, MediaGridListener, BizComposerServiceProvider, MediaPreviewListener {
    /**
     * Shared by both springs built in the constructor, which also clamp overshoot on each.
     */
    public static final SpringConfig3 SPRING_CONFIG = SpringConfig3.fromOrigamiValues(40.0, 9.0);
    /**
     * Passed to the bottom-bar component in renderBottomBar and added to the maximum dock position
     * to form the loader's spanCount in onMeasure.
     */
    private static final int DOCK_OFFSET = DensityUtil2.dpToPx(45.0F);
    /**
     * Raw screen Y of the latest down event; onInterceptTouchEvent compares later raw Y against it
     * to detect a downward drag.
     */
    public float mTouchStartY;
    /**
     * Zero from onDown until onFling stores a velocity; getTargetPosition reads its sign, and
     * onTouchEvent negates it to seed the spring.
     */
    public float flingVelocityY;
    /**
     * Only read in getMaximumDockPosition, where it is summed with mVerticalOffset.
     */
    public int mScreenHeight;
    public int mVerticalOffset;
    public View mTopHeaderView;
    public View gridView;
    public View previewView;
    public LithoView mActionBar;
    public MediaPickerFragment2 delegate;
    public HeaderController mHeaderController;
    public LoadingController mLoadingController;
    public PreviewAllImagesView mViewAllImages;
    /**
     * Direction locks: onDown clears both, and onScroll sets at most one of them once per gesture.
     */
    public boolean mHorizontalScrolls;
    public boolean mVerticalScrolls;
    /**
     * Drives the visibility of the max-selection bar; set when a tap hits the 10-item cap, cleared
     * when an item is removed or the selection mode changes.
     */
    public boolean maxReached;
    /**
     * Last distanceY reported by onScroll, positive when the finger moves up; onTouchEvent adds it
     * to the offset spring.
     */
    private float lastDistanceY;
    /**
     * Set on down from the grid and preview hit tests and cleared on up or cancel, so they
     * describe only the current gesture.
     */
    private boolean downInGrid;
    private boolean downInPreview;
    /**
     * Latches true on the first move outside the grid and stays true until up or cancel.
     */
    private boolean movedOutOfGrid;
    private boolean mTouchActive;
    public final SelectionListener selectionListener = new PreviewSelectionListener(this);
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutSizeListener(this);
    public ScopeSnapshot injector;
    public PickerConfig2 mMediaRequest;
    public String mPhotoFile;
    public Integer mSelectedMediaType;
    public PermissionChecker permissionChecker;
    /**
     * Scratch rectangle reused by each hit test so touch handling allocates nothing per event.
     */
    public Rect mHitRect;
    public GestureDetector gestureDetector;
    public DockSpringListener mSpringListener;
    /**
     * Vertical offset of the stacked children; 0 is the resting position that item taps and
     * preview taps return to, and getMaximumDockPosition is the other release target.
     */
    public Spring mOffsetSpring;
    /**
     * Moves between 0 and 1 through animateOvershoot; the constructor does not give it a start
     * value.
     */
    public Spring mAnimationWithOvershootSpring;

    /**
     * Does nothing without storage permission; onPermissionGranted calls this again once access is
     * granted, and MediaLoadedCallback receives the results.
     */
    private void loadMedia() {
        if (this.permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            ((MediaStoreLoader) Injector.getInstance(2, 17682, this.injector)).loadMedia(this.mMediaRequest.getMediaType(), new MediaLoadedCallback(this), false);
        }
    }

    /**
     * Builds a new component on every call and replaces the previous one asynchronously, so
     * maxReached must be updated before calling this. The scoped component's field is copied only
     * when the context has one.
     */
    private void renderBottomBar() {
        LithoView lithoView = this.mActionBar;
        ComponentContext componentContext = lithoView.A0K;
        MediaPickerMaxSelectionComponent component = new MediaPickerMaxSelectionComponent();
        Component scopedComponent = componentContext.A04;
        if (scopedComponent != null) {
            component.A08 = scopedComponent.A06;
        }
        // Matches the 10-item cap enforced in onMediaItemClicked.
        component.maxSelection = 10;
        component.visible = this.maxReached;
        Component.A0G(component).BR1(DOCK_OFFSET);
        lithoView.setComponentAsync(component);
    }

    /**
     * Snaps a stale end value onto the current dock position while no finger is down. Example: the
     * end value is 800 after a release, then layout changes the maximum dock position to 760; 800
     * is neither 0 nor 760, so the end value becomes 760. dispatchTouchEvent clears mTouchActive
     * before up and cancel reach onInterceptTouchEvent, so the snap can run at the end of a
     * gesture.
     */
    public static void settleDockPosition(MediaPickerPreviewView view) {
        if (!view.mTouchActive) {
            double endValue = view.mOffsetSpring.endValue;
            if (endValue != 0.0 && endValue != (float) view.getMaximumDockPosition()) {
                view.mOffsetSpring.setEndValue((float) view.getMaximumDockPosition());
            }
        }
    }

    /**
     * Switches between single and multiple selection and narrows the selection to the focused
     * item. Example: selection [A, B, C] with focusedIndex 2 becomes [C], and the delegate
     * receives new list [C], old list [A, B, C], new index 0 and old index 2. An empty selection
     * stays empty and leaves the preview with no media.
     */
    public static void setMultiSelection(MediaPickerPreviewView view, boolean z) {
        view.mSelectedMediaType = z ? SelectionMode.MULTIPLE : SelectionMode.SINGLE;
        LoadingController loadingController = view.mLoadingController;
        loadingController.isLoaded = view.getIsMultiSelection();
        loadingController.dirty = true;
        BizComposerModel bizComposerModel = ((ComposerService) Injector.getInstance(0, 17712, view.delegate.injector)).model;
        ImmutableList immutableList = bizComposerModel.selectedMedias;
        int i = bizComposerModel.focusedIndex;
        // Assumes focusedIndex is a valid index whenever the list is not empty.
        ImmutableList limitToOne = immutableList.isEmpty() ? immutableList : ImmutableList.of(immutableList.get(i));
        PreviewAllImagesView previewAllImagesView = view.mViewAllImages;
        MediaItem mediaItem = limitToOne.isEmpty() ? null : ((BizComposerMedia) limitToOne.get(0)).mediaItem;
        previewAllImagesView.multiSelection = z;
        // Leaving multiple mode drops every stored preview state, not only the states of media
        // that were unselected.
        if (!z) {
            previewAllImagesView.previewInfos.clear();
        }
        PreviewAllImagesView.bindMedia(previewAllImagesView, mediaItem);
        // Reported before the loader recomputes, so the grid recomputes from the already updated
        // model.
        view.delegate.onSelectionChanged(limitToOne, immutableList, 0, i);
        view.mLoadingController.forceRecompute();
        view.maxReached = false;
        view.renderBottomBar();
    }

    /**
     * With animate the spring travels to the target; without it the value jumps there and nothing
     * animates.
     */
    private void animateOvershoot(Integer mode, boolean animate) {
        // The target is 1 only when the mode's int value is 1, otherwise 0.
        float target = 1 - mode.intValue() == 0 ? 1.0F : 0.0F;
        Spring spring = this.mAnimationWithOvershootSpring;
        double value = target;
        if (animate) {
            spring.setEndValue(value);
            return;
        }
        spring.setCurrentValue(value);
    }

    /**
     * Returns the focused media item, or null when nothing is selected.
     */
    private MediaItem getCurrSelectedMedia() {
        BizComposerModel bizComposerModel = ((ComposerService) Injector.getInstance(0, 17712, this.delegate.injector)).model;
        ImmutableList immutableList = bizComposerModel.selectedMedias;
        int i = bizComposerModel.focusedIndex;
        if (immutableList.isEmpty()) {
            return null;
        }
        return ((BizComposerMedia) immutableList.get(i)).mediaItem;
    }

    /**
     * Builds a fresh config from fixed resource identifiers on every call, with the header always
     * shown.
     */
    private ComposerActionConfig getHeaderConfig() {
        ComposerActionConfigBuilder builder = new ComposerActionConfigBuilder();
        builder.layout = 2132149128;
        builder.title = 2131821921;
        builder.subtitle = 2131821920;
        builder.leftIcon = 2131232070;
        builder.rightIcon = 2131232108;
        builder.doneText = 2131821922;
        builder.cancelText = 2131821923;
        builder.showHeader = true;
        return new ComposerActionConfig(builder);
    }

    private boolean getIsMultiSelection() {
        return this.mSelectedMediaType == SelectionMode.MULTIPLE;
    }

    /**
     * Example: offset 0, screen height 1920 and a bottom bar of 160 pixels give 1760.
     */
    private int getMaximumDockPosition() {
        return this.mVerticalOffset + this.mScreenHeight - getPreviewBottomBarHeight();
    }

    private int getPreviewBottomBarHeight() {
        return getResources().getDimensionPixelSize(2132082704) + getResources().getDimensionPixelSize(2132082719);
    }

    /**
     * Chooses where the offset spring settles after a release. With no fling, an offset above half
     * the preview height docks, otherwise the offset returns to 0. Example: preview height 1001
     * gives a threshold of 500, so an offset of 600 docks. With a fling, an upward fling (negative
     * velocity) docks and a downward fling returns to 0, whatever the position.
     */
    private float getTargetPosition() {
        int height = this.previewView.getHeight();
        float f = this.flingVelocityY;
        return (f == 0.0F ? this.mOffsetSpring.getCurrentValue() > height >> 1 : f < 0.0F) ? getMaximumDockPosition() : 0.0F;
    }

    private float getTopDockPosition() {
        return getMaximumDockPosition();
    }

    /**
     * Shifts the preview and the grid up by i, while the header only moves up. Example: i = 300
     * puts all three at -300; i = -50 moves the preview and grid down by 50 and leaves the header
     * at 0.
     */
    public static void setChildViewTranslationY(MediaPickerPreviewView view, int i) {
        view.mTopHeaderView.setTranslationY((float) Math.min(-i, 0));
        view.previewView.setTranslationY((float) (-i));
        view.gridView.setTranslationY((float) (-i));
    }

    /**
     * Undoes initViews: it clears the shared cursor path when the cursor is open and removes the
     * layout listener that initViews registered.
     */
    public final void release() {
        LoadingController loadingController = this.mLoadingController;
        SharedCursorReference cursorReference = loadingController.mSharedCursorReference;
        if (cursorReference != null && cursorReference.isOpen()) {
            loadingController.mSharedCursorReference.setPath("");
        }
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // removeOnGlobalLayoutListener exists from API 16; older releases only have the deprecated
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }

    /**
     * Requires the constructor's injector, request and permission checker. Media loading starts
     * first, the preview panel is built before the grid loader, and the layout listener is
     * registered last; release removes it.
     */
    public final void initViews() {
        loadMedia();
        this.mTopHeaderView = findViewById(2131296928);
        this.mHeaderController = APAProviderShape0S0000000.bind(this, (LithoView) this.mTopHeaderView, getHeaderConfig());
        this.previewView = findViewById(2131296930);
        View view = this.previewView;
        APAProviderShape0S0000000 previewProvider = (APAProviderShape0S0000000) Injector.getInstance(1, 26450, this.injector);
        FrameLayout frameLayout = (FrameLayout) view;
        MediaPreviewPanelListener panelListener = new MediaPreviewPanelListener(this);
        this.mViewAllImages = new PreviewAllImagesView(previewProvider, frameLayout, panelListener, this);
        // The preview content stays hidden until onPermissionGranted or onPhotoFileChanged shows
        // it again.
        if (!this.permissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.mViewAllImages.contentView.setVisibility(View.GONE);
        }
        this.gridView = findViewById(2131296923);
        view = this.gridView;
        APAProviderShape0S0000000 gridProvider = (APAProviderShape0S0000000) Injector.getInstance(3, 26447, this.injector);
        // This view is passed three times, once for each listener parameter the loader takes.
        LoadingController loadingController = new LoadingController(gridProvider, (LithoView) view, this.mMediaRequest, this.mPhotoFile, this.permissionChecker, this.selectionListener, this, this, this);
        this.mLoadingController = loadingController;
        loadingController.forceRecompute();
        this.mActionBar = (LithoView) findViewById(2131296922);
        renderBottomBar();
        // release removes this registration, so release is the counterpart to initViews.
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onCancel() {
        MediaPickerFragment2.close(this.delegate);
    }

    /**
     * Does nothing when there is no activity or it is already finishing.
     */
    @Override
    public final void onDoneClicked() {
        MediaPickerFragment2 fragment = this.delegate;
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            MediaPickerFragment2.finishSelection(fragment);
        }
    }

    /**
     * A new capture path means a photo exists, so the preview is shown and the loader is refreshed
     * with the path. In single mode the old selection is cleared.
     */
    @Override
    public final void onPhotoFileChanged(String s) {
        this.mPhotoFile = s;
        this.mViewAllImages.contentView.setVisibility(View.VISIBLE);
        LoadingController loadingController = this.mLoadingController;
        String photoFile = this.mPhotoFile;
        loadingController.photoFileSet = true;
        loadingController.photoFile = photoFile;
        LoadingController.refresh(loadingController);
        // Multiple mode keeps the existing selection.
        if (!getIsMultiSelection()) {
            clearSelection();
        }
    }

    /**
     * Runs the overshoot spring toward the target for multiple mode, animated.
     */
    @Override
    public final void onInteractionStarted() {
        animateOvershoot(SelectionMode.MULTIPLE, true);
    }

    /**
     * With an empty selection this finishes at once. Otherwise it saves the current preview,
     * deletes cached files whose names start with tmp_photo_, and starts one decode per selected
     * item with a path. Each decode uses its crop, feeds its own future, and a collector calls the
     * callback when every future has completed.
     */
    @Override
    public final void onNextClicked() {
        ComposerService composerService = (ComposerService) Injector.getInstance(0, 17712, this.delegate.injector);
        if (!composerService.model.selectedMedias.isEmpty()) {
            PreviewAllImagesView previewAllImagesView = this.mViewAllImages;
            if (!composerService.model.selectedMedias.isEmpty()) {
                previewAllImagesView.saveCurrentPreview();
                PreviewsProcessedCallback callback = new PreviewsProcessedCallback(previewAllImagesView, composerService);
                PreviewImageProcessor processor = (PreviewImageProcessor) Injector.getInstance(2, 17713, previewAllImagesView.injector);
                ImmutableList mediaList = composerService.model.selectedMedias;
                Map previewInfos = previewAllImagesView.previewInfos;
                File cacheDir = ((Context) Injector.getInstance(1, 41360, processor.injector)).getCacheDir();
                // Remove temporary photos left in the cache directory.
                if (cacheDir != null && cacheDir.exists() && cacheDir.listFiles() != null) {
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        int length = files.length;
                        if (length != 0) {
                            for (int i = 0; i < length; i++) {
                                File file = files[i];
                                if (file.getName().startsWith("tmp_photo_")) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }
                // One future per item that has a path; items without a media item or a path get no
                // future.
                ArrayList futures = new ArrayList<>();
                if (mediaList != null && !mediaList.isEmpty()) {
                    Iterator iterator = mediaList.iterator();
                    while (iterator.hasNext()) {
                        MediaItem mediaItem = ((BizComposerMedia) iterator.next()).mediaItem;
                        if (mediaItem != null && mediaItem.getPath() != null) {
                            String path = mediaItem.getPath();
                            ExecutorService executorService = (ExecutorService) Injector.getInstance(2, 33937, processor.injector);
                            SettableFuture future = SettableFuture.create();
                            BizMediaPreviewInfo previewInfo;
                            // Reuses the stored preview state for this path so its crop applies,
                            // otherwise a default state is used.
                            if (!previewInfos.containsKey(path)) {
                                previewInfo = new BizMediaPreviewInfo();
                            } else {
                                previewInfo = (BizMediaPreviewInfo) previewInfos.get(path);
                            }
                            // The handler is given the preview state, the whole map, the path and
                            // this item's future.
                            PreviewResultHandler resultHandler = new PreviewResultHandler(processor, previewInfo, previewInfos, path, future);
                            ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.newBuilderWithSource(Uri.fromFile(new File(path)));
                            CropInfo cropInfo = previewInfo.cropInfo;
                            // The decoded image is cropped using the preview state's crop info.
                            requestBuilder.postprocessor = new CropPostprocessor(cropInfo);
                            ((ImageFetcher) Injector.getInstance(0, 41651, processor.injector)).fetchDecodedImage(requestBuilder.build(), PreviewImageProcessor.CALLER_CONTEXT).subscribe(resultHandler, executorService);
                            futures.add(future);
                        }
                    }
                    // Wait for all decode futures to complete, then hand control to the callback.
                    new FutureCollector(false, ImmutableList.copyOf((Iterable) futures)).whenAllComplete(callback);
                    return;
                }
            }
        } else {
            // An empty selection has nothing to process, so finishing happens directly.
            MediaPickerFragment2.finishSelection(this.delegate);
        }
    }

    /**
     * Asks for gallery access; StoragePermissionListener receives the outcome.
     */
    @Override
    public final void onRequestPermission() {
        ((PermissionRequester) Injector.getInstance(5, 61075, this.injector)).checkAndRequestPermissions(new StoragePermissionListener(this), PermissionType.GALLERY_ACCESS);
    }

    /**
     * Shows the preview content and retries the media load, whose permission check now passes.
     */
    @Override
    public final void onPermissionGranted() {
        this.mViewAllImages.contentView.setVisibility(View.VISIBLE);
        loadMedia();
    }

    /**
     * Handles a grid tap. Here i is the item's index in the current selection, with -1 meaning not
     * selected, and i2 is its grid position, used for scrolling. The selection is rebuilt,
     * reported to the delegate together with the previous list and both focus indexes, and the
     * grid scrolls the tapped cell to the top while the offset returns to 0.
     */
    public final void onMediaItemClicked(MediaItem mediaItem, int i, int i2) {
        animateOvershoot(SelectionMode.SINGLE, true);
        BizComposerModel bizComposerModel = ((ComposerService) Injector.getInstance(0, 17712, this.delegate.injector)).model;
        ImmutableList immutableList = bizComposerModel.selectedMedias;
        int i3 = bizComposerModel.focusedIndex;
        boolean isMultiSelection = getIsMultiSelection();
        ImmutableList.Builder builder = ImmutableList.builder();
        ObjectPair result;
        // The labeled block lets the full-list case leave early with the unchanged list.
        build: {
            if (i == -1) {
                if (isMultiSelection) {
                    // In multiple mode a new item is appended unless 10 are already selected; in
                    // single mode the new list holds only the tapped item.
                    if (immutableList.size() == 10) {
                        result = ObjectPair.of(immutableList, ReachStatus.REACHED);
                        break build;
                    }
                    builder.addAll(immutableList);
                }
                ComposerMediaDraft bizComposerMediaDraft = new ComposerMediaDraft();
                bizComposerMediaDraft.mediaItem = mediaItem;
                builder.add(new BizComposerMedia(bizComposerMediaDraft));
                result = ObjectPair.of(builder.build(), ReachStatus.NONE);
            } else if (immutableList.size() != 1 && i == i3) {
                // Tapping the focused item removes it, unless it is the only one. Example: [A, B,
                // C] focused on 1, tapping B gives [A, C].
                for (int i4 = 0; i4 < immutableList.size(); i4++) {
                    if (i4 != i) {
                        builder.add(immutableList.get(i4));
                    }
                }
                result = ObjectPair.of(builder.build(), ReachStatus.UNREACHED);
            } else {
                // A selected but unfocused item, or the only selected item, keeps the list
                // unchanged; only the focus moves.
                result = ObjectPair.of(immutableList, ReachStatus.NONE);
            }
        }
        Object first = result.first;
        Preconditions.checkNotNull(first);
        ImmutableList newList = (ImmutableList) first;
        Object second = result.second;
        Preconditions.checkNotNull(second);
        ReachStatus reachStatus = (ReachStatus) second;
        // NONE leaves maxReached as it was.
        if (reachStatus == ReachStatus.REACHED) {
            this.maxReached = true;
        } else if (reachStatus == ReachStatus.UNREACHED) {
            this.maxReached = false;
        }
        renderBottomBar();
        int indexOfMedia = i3;
        // At the cap the focus stays where it was. Otherwise it moves to the tapped item, or to
        // the last item when that item was removed. Example: [A, B, C] minus B becomes [A, C], B
        // is not found, and the focus becomes 1 (C).
        if (reachStatus != ReachStatus.REACHED) {
            indexOfMedia = ComposerMediaIndex.indexOfMedia(mediaItem, newList);
            if (indexOfMedia == -1) {
                indexOfMedia = newList.size() - 1;
            }
        }
        this.delegate.onSelectionChanged(newList, immutableList, indexOfMedia, i3);
        this.mViewAllImages.updateSelectedMedia(((BizComposerMedia) newList.get(indexOfMedia)).mediaItem, false);
        // Shrinking means the tapped item was removed, so its stored crop and preview state are
        // dropped.
        if (immutableList.size() > newList.size()) {
            PreviewAllImagesView previewAllImagesView = this.mViewAllImages;
            if (mediaItem != null && previewAllImagesView.previewInfos.containsKey(mediaItem.getPath())) {
                previewAllImagesView.previewInfos.remove(mediaItem.getPath());
            }
        }
        // The tapped cell's top within the RecyclerView becomes the scroll distance. Example: a
        // top of 420 scrolls by 420 so the cell reaches the top edge. A cell that is not laid out
        // gives 0, so no scroll happens.
        RecyclerViewProvider recyclerViewProvider = this.mLoadingController.listController;
        RecyclerView recyclerView = recyclerViewProvider.getRecyclerView();
        RecyclerView.LayoutManager layoutManager;
        int top;
        if (recyclerView != null && (layoutManager = recyclerView.mLayout) != null && layoutManager.findViewByPosition(i2) != null) {
            top = recyclerView.mLayout.findViewByPosition(i2).getTop();
        } else {
            top = 0;
        }
        RecyclerView scrollTarget = recyclerViewProvider.getRecyclerView();
        if (scrollTarget != null) {
            scrollTarget.scrollBy(0, top);
        }
        // Reveals the preview by returning the offset to 0, but only when it is not already
        // heading there.
        Spring offsetSpring = this.mOffsetSpring;
        if (offsetSpring.endValue != 0.0) {
            offsetSpring.setEndValue(0.0);
        }
        this.mLoadingController.forceRecompute();
    }

    /**
     * Reports an empty selection together with the previous list, clears the preview and
     * recomputes the grid.
     */
    public final void clearSelection() {
        animateOvershoot(SelectionMode.SINGLE, true);
        MediaPickerFragment2 fragment = this.delegate;
        fragment.onSelectionChanged(ImmutableList.of(), ((ComposerService) Injector.getInstance(0, 17712, fragment.injector)).model.selectedMedias, 0, 0);
        this.mViewAllImages.updateSelectedMedia(null, false);
        this.mLoadingController.forceRecompute();
    }

    /**
     * Records gesture state before super dispatches, so onInterceptTouchEvent and
     * requestDisallowInterceptTouchEvent see the current state. getHitRect includes the children's
     * translation, so the hit tests follow their shifted positions.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean z = true;
        // The hit rectangles are in this view's coordinates, the same space as getX and getY.
        this.gridView.getHitRect(this.mHitRect);
        boolean contains = this.mHitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        this.previewView.getHitRect(this.mHitRect);
        boolean contains2 = this.mHitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        // 0, 1, 2 and 3 are DOWN, UP, MOVE and CANCEL. The raw action is compared, so pointer down
        // and pointer up events fall to default.
        switch (motionEvent.getAction()) {
            case 0:
                this.mTouchActive = true;
                this.downInGrid = contains;
                this.downInPreview = contains2;
                break;
            case 1:
            case 3:
                this.mTouchActive = false;
                this.downInGrid = false;
                this.movedOutOfGrid = false;
                this.downInPreview = false;
                break;
            // The first move outside the grid sets movedOutOfGrid, and it is not re-evaluated
            // afterwards.
            case 2:
                if (!this.movedOutOfGrid) {
                    if (contains) {
                        z = false;
                    }
                    this.movedOutOfGrid = z;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Requires setDelegate to have run, because the service comes from the delegate's injector.
     */
    @Override
    public ComposerService getBizComposerService() {
        return (ComposerService) Injector.getInstance(0, 17712, this.delegate.injector);
    }

    /**
     * Paired with onDetachedFromWindow, so the springs only drive this view while it is attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mOffsetSpring.addListener(this.mSpringListener);
        this.mAnimationWithOvershootSpring.addListener(this.mSpringListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mOffsetSpring.removeListener(this.mSpringListener);
        this.mAnimationWithOvershootSpring.removeListener(this.mSpringListener);
        // Stops any motion in progress, so a later attach does not resume an old animation.
        this.mOffsetSpring.setAtRest();
        this.mAnimationWithOvershootSpring.setAtRest();
    }

    /**
     * Resets the per-gesture state that onScroll, onFling and onInterceptTouchEvent read.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.flingVelocityY = 0.0f;
        this.mHorizontalScrolls = false;
        this.mVerticalScrolls = false;
        this.mTouchStartY = motionEvent.getRawY();
        this.lastDistanceY = 0.0f;
        return true;
    }

    /**
     * The detector calls this during UP, before onTouchEvent's release code reads the velocity.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.flingVelocityY = f2;
        return false;
    }

    /**
     * Steals the gesture once it is locked vertical and either the offset is away from 0 with the
     * finger below its start on a loaded grid, or the touch began in the grid and left it. When
     * the offset is away from 0, a touch that began in the preview is taken from DOWN on, so
     * preview taps reach onSingleTapUp.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The detector sees events even while a child handles them, so the direction lock is ready
        // before interception.
        this.gestureDetector.onTouchEvent(motionEvent);
        settleDockPosition(this);
        // The loader's loaded flag is part of the downward-drag condition.
        boolean z2 = this.mOffsetSpring.endValue != 0.0 && motionEvent.getRawY() > this.mTouchStartY && this.mLoadingController.loaded;
        boolean z = this.downInGrid && this.movedOutOfGrid;
        boolean z3 = this.mOffsetSpring.endValue != 0.0 && this.downInPreview;
        if (this.mVerticalScrolls && (z2 || z)) {
            return true;
        }
        return z3;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * The grid gets the parent's width spec and exactly the measured height minus the bottom bar.
     * The loader recomputes only when the derived spanCount changes. Example: a dock of 1760 plus
     * 45dp at density 3 (135) gives 1895.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredHeight = getMeasuredHeight() - getPreviewBottomBarHeight();
        // 1073741824 is MeasureSpec.EXACTLY.
        this.gridView.measure(i, View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
        LoadingController loadingController = this.mLoadingController;
        int spanCount = getMaximumDockPosition() + DOCK_OFFSET;
        if (loadingController.spanCount != spanCount) {
            loadingController.spanCount = spanCount;
            loadingController.forceRecompute();
        }
    }

    /**
     * Requires initViews and setDelegate to have run first. It restores the photo path and
     * selection mode into the header, the loader and the preview. The focused media is read again
     * from the composer model instead of from the saved state.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        BizMediaPickerView$SavedState savedState = (BizMediaPickerView$SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        String str = this.mPhotoFile = savedState.filePath;
        this.mSelectedMediaType = savedState.selectionMode;
        boolean isMultiSelection = getIsMultiSelection();
        HeaderController pickerHeaderController = this.mHeaderController;
        pickerHeaderController.photoFile = str;
        HeaderController.refresh(pickerHeaderController);
        LoadingController loadingController = this.mLoadingController;
        loadingController.photoFile = this.mPhotoFile;
        loadingController.isLoaded = isMultiSelection;
        PreviewAllImagesView previewAllImagesView = this.mViewAllImages;
        MediaItem currSelectedMedia = getCurrSelectedMedia();
        Integer previewMode = savedState.previewMode;
        Map previewInfos = savedState.previewInfos;
        previewAllImagesView.multiSelection = isMultiSelection;
        previewAllImagesView.previewMode = previewMode;
        // Stored preview states are replaced wholesale by the saved ones.
        previewAllImagesView.previewInfos.clear();
        previewAllImagesView.previewInfos.putAll(previewInfos);
        previewAllImagesView.updateSelectedMedia(currSelectedMedia, true);
        PreviewAllImagesView.bindMedia(previewAllImagesView, currSelectedMedia);
        PreviewAllImagesView.refresh(previewAllImagesView);
    }

    /**
     * saveCurrentPreview runs first, so the open preview's edits are in previewInfos before the
     * map is saved.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        this.mViewAllImages.saveCurrentPreview();
        PreviewAllImagesView previewAllImagesView = this.mViewAllImages;
        return new BizMediaPickerView$SavedState(super.onSaveInstanceState(), this.mPhotoFile, this.mSelectedMediaType, previewAllImagesView.previewMode, previewAllImagesView.previewInfos);
    }

    /**
     * Locks the gesture direction once, from the movement since the down event in raw screen
     * coordinates. Example: dx 10 and dy 30 give a distance of 31.6 and an angle of 71.6 degrees,
     * so the gesture locks vertical once the distance exceeds the touch slop.
     */
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float scaledTouchSlop = (float) ViewConfiguration.get(getContext()).getScaledTouchSlop();
        float abs = Math.abs(motionEvent.getRawX() - motionEvent2.getRawX());
        float abs2 = Math.abs(motionEvent.getRawY() - motionEvent2.getRawY());
        float sqrt = (float) Math.sqrt((double) ((abs * abs) + (abs2 * abs2)));
        // A zero distance gives NaN here, but the slop check below then fails, so no direction is
        // locked.
        float degrees = (float) Math.toDegrees(Math.asin((double) (abs2 / sqrt)));
        // After one direction locks, the other can no longer be chosen in this gesture.
        if (sqrt > scaledTouchSlop && !this.mHorizontalScrolls && !this.mVerticalScrolls) {
            if (degrees > 45.0f) {
                this.mVerticalScrolls = true;
            } else {
                this.mHorizontalScrolls = true;
            }
        }
        // Returning false leaves the scroll unconsumed by the detector.
        this.lastDistanceY = f2;
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    /**
     * A tap inside the preview's bounds returns the offset to 0.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.previewView.getHitRect(this.mHitRect);
        if (this.mHitRect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            this.mOffsetSpring.setEndValue(0.0);
            return true;
        }
        return false;
    }

    /**
     * Returns true, so every later event of an intercepted gesture arrives here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Runs first so onScroll and onFling update lastDistanceY and the velocity before they are
        // used below.
        this.gestureDetector.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case 1:
            case 3:
                if (this.mVerticalScrolls) {
                    // The finger's last step is applied, then the spring is released toward the
                    // target.
                    this.mOffsetSpring.setCurrentValue(this.mOffsetSpring.getCurrentValue() + this.lastDistanceY);
                    // Fling velocity is positive downward while the offset grows upward, so the
                    // sign is flipped.
                    this.mOffsetSpring.setVelocity(-1.0F * this.flingVelocityY);
                    this.mOffsetSpring.setEndValue(getTargetPosition());
                }
                break;
            case 2:
                if (this.mVerticalScrolls) {
                    this.mOffsetSpring.setCurrentValue(this.mOffsetSpring.getCurrentValue() + this.lastDistanceY);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A gesture that began in the grid ignores children's requests, so this view can still
     * intercept after the finger leaves the grid.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        if (!this.downInGrid) {
            super.requestDisallowInterceptTouchEvent(z);
        }
    }

    /**
     * Must be set before any selection, service or button callback, because they all go through
     * the delegate.
     */
    public void setDelegate(MediaPickerFragment2 fragment) {
        this.delegate = fragment;
    }

    public MediaPickerPreviewView(Context context) {
        this(context, null);
    }

    public MediaPickerPreviewView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Creates a scoped injector, inflates the layout, and builds the media request, which covers
     * all media types only when the gatekeeper check passes. It starts with an empty photo path
     * and single selection, disables long press on the gesture detector, and creates both springs.
     */
    public MediaPickerPreviewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Injector rootInjector = Injector.get(getContext());
        this.injector = new ScopeSnapshot(8, rootInjector);
        setContentView(2132213997);
        MediaPickerConfigBuilder pickerConfigBuilder = new MediaPickerConfigBuilder();
        if (((GatekeeperStore) Injector.getInstance(7, 41425, this.injector)).isEnabled(281732674748924L)) {
            ArgumentChecks.checkNotNull(pickerConfigBuilder.mediaType = MediaQueryType.ALL, "supportedMediaType");
            pickerConfigBuilder.allowedFields.add("supportedMediaType");
        }
        this.mMediaRequest = new PickerConfig2(pickerConfigBuilder);
        this.mPhotoFile = "";
        this.mSelectedMediaType = SelectionMode.SINGLE;
        Context context2 = getContext();
        this.permissionChecker = ((PermissionManager) Injector.getInstance(4, 10195, this.injector)).createPermissionChecker(context2);
        this.mHitRect = new Rect();
        this.gestureDetector = new GestureDetector(context2, this);
        this.gestureDetector.setIsLongpressEnabled(false);
        this.mSpringListener = new DockSpringListener(this);
        Spring offsetSpring = ((SpringSystem) Injector.getInstance(6, 49280, this.injector)).createSpring();
        // The offset spring starts at rest at 0, so the children begin untranslated.
        offsetSpring.setAtRest();
        offsetSpring.setCurrentValue(0.0);
        offsetSpring.setSpringConfig(SPRING_CONFIG);
        offsetSpring.overshootClamped = true;
        this.mOffsetSpring = offsetSpring;
        Spring overshootSpring = ((SpringSystem) Injector.getInstance(6, 49280, this.injector)).createSpring();
        overshootSpring.setSpringConfig(SPRING_CONFIG);
        overshootSpring.overshootClamped = true;
        this.mAnimationWithOvershootSpring = overshootSpring;
    }
}
