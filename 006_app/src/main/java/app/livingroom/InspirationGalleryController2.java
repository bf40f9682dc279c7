/*
 * Builds the gallery tray's Litho component and turns a gallery tap into composer state.
 * bindGalleryComponent converts media models to items, builds an optional picker data source,
 * wires cached listeners and flags into a GalleryComponent, and sets it on the stub's LithoView.
 * onItemSelected either re-applies camera-roll state for the already selected item or logs the
 * pick and edits the bottom tray and inspiration state on one committer. The host is held weakly
 * and re-read on each use. The listener objects created here keep this controller and reach its
 * injector, loggers and host.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.LithoView;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class InspirationGalleryController2 {
    /**
     * Shared tag; the tab page listener also passes it when creating committers and applying
     * precapture state.
     */
    public static final Logger3 logger = Logger3.forClass(InspirationGalleryController2.class);
    /**
     * Held weakly, so most uses re-read it and pass it through checkNotNull before touching the
     * composer model.
     */
    public final WeakReference hostReference;
    public final PermissionRequester analyticsController;
    public final ComposerLogger impressionLogger;
    public AsyncImageLoader mediaLoader;
    /**
     * This field and dismissListener, pageChangeListener and onClickListener start null, are
     * created on the first bind and are reused by later binds.
     */
    public ThumbnailClickListener mediaSelectionListener;
    public ThumbnailClickListener dismissListener;
    public PageChangeCallback pageChangeListener;
    public View.OnClickListener onClickListener;

    private final InspirationLogger2 selectionHandler;
    private final ArViewController stateController;
    private final MediaPickerCount gridConfig;
    private final ToolbarHelper trayController;
    private final ComponentContext pickerConfig;
    public DeletionListener deletionListener;
    public FailedDeleteSheet failedDeleteSheet;
    public FailedUploadSheet failedUploadSheet;
    /**
     * Scope for every ServiceLocator lookup here; toMediaItem and the tab page listener read it
     * through the controller.
     */
    public ScopeSnapshot injector;

    public InspirationGalleryController2(
            InjectorContext injectorContext,
            ComposerHost2 composerHost,
            ComposerLogger impressionLogger,
            InspirationLogger2 selectionHandler,
            PermissionRequester permissionRequester,
            ArViewController arViewController,
            MediaPickerCount mediaPickerCount,
            ToolbarHelper playbackController) {
        // The injector is built first because the ComponentContext at the end looks up its Android
        // Context through it.
        ScopeSnapshot injector = new ScopeSnapshot(20, injectorContext);
        this.injector = injector;
        // A null host throws at construction instead of on the first bind or selection.
        Preconditions.checkNotNull(composerHost);
        this.hostReference = new WeakReference<>(composerHost);
        this.impressionLogger = impressionLogger;
        this.selectionHandler = selectionHandler;
        this.analyticsController = permissionRequester;
        this.stateController = arViewController;
        this.gridConfig = mediaPickerCount;
        this.trayController = playbackController;
        this.pickerConfig = new ComponentContext((Context) ServiceLocator.get(0, 41360, injector));
    }

    /**
     * Static and taking the controller so callers can convert models with this controller's
     * injector.
     */
    public static MediaItem toMediaItem(InspirationGalleryController2 controller,
            MediaModel mediaModel) {
        String uri = mediaModel.uri;
        MediaItem mediaItem = null;
        // A model without a uri gives null, which bindGalleryComponent replaces with a placeholder
        // item.
        if (uri != null) {
            LocalMediaCheck localMediaCheck = (LocalMediaCheck) ServiceLocator.get(7, 17658, controller.injector);
            mediaItem = ComposerMediaUtils.createMediaItem(localMediaCheck, Uri.parse(uri), null,
                    "UPLOADED", "FB_CAMERA");
        }
        return mediaItem;
    }

    public final void bindGalleryComponent(
            Logger3 tag,
            ViewStubHolder2 stub,
            ImmutableList<MediaModel> mediaModels,
            MediaPickerPresenter presenter) {
        // Stays null when there is no presenter, so the component then gets neither a media source
        // nor media callbacks.
        MediaPickerDataSource mediaSource2 = null;
        if (presenter != null) {
            ImmutableList.Builder<MediaItem> listBuilder = ImmutableList.builder();
            // One item per model, in order: for three models where the second has no uri, the list
            // is item, placeholder, item.
            Iterator iterator = mediaModels.iterator();
            while (iterator.hasNext()) {
                MediaModel mediaModel = (MediaModel) iterator.next();
                MediaItem mediaItem = toMediaItem(this, mediaModel);
                if (mediaItem == null) {
                    mediaItem = LocalMediaCheck.fromPlaceholder(MediaItemPlaceholder.create());
                }
                listBuilder.add(mediaItem);
            }
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator
                    .getProvider(26479, this.injector);
            // Each required setting is assigned, passed to requireSet and recorded in
            // requiredPropNames. Media count, search, tray hint and camera are only assigned.
            MediaPickerSettingsBuilder builder = new MediaPickerSettingsBuilder();
            Integer showState = VisibilityState2.SHOWN;
            builder.selectionMode = showState;
            ArgumentChecks.requireSet(showState, "selectionMode");
            builder.requiredPropNames.add("selectionMode");
            builder.showMediaCount = false;
            builder.nextButtonMode = showState;
            ArgumentChecks.requireSet(showState, "nextButtonMode");
            builder.requiredPropNames.add("nextButtonMode");
            builder.enableSearch = false;
            builder.showTrayHint = false;
            builder.supportedMediaType = MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG;
            ArgumentChecks.requireSet(MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG,
                    "supportedMediaType");
            builder.requiredPropNames.add("supportedMediaType");
            builder.showCamera = true;
            builder.source = "FB_CAMERA";
            ArgumentChecks.requireSet("FB_CAMERA", "source");
            builder.requiredPropNames.add("source");
            MediaPickerSettings settings = new MediaPickerSettings(builder);
            mediaSource2 = new MediaPickerDataSource(provider, presenter,
                    settings, presenter, null, null, null, null, null, null);
            ImmutableList<MediaItem> items = listBuilder.build();
            // The new source starts with no filter and is seeded with the converted list.
            mediaSource2.filter = null;
            mediaSource2.initialItems = items;
        }
        // The configuration is read from this first model. The selected media, precapture flag and
        // tray state below each re-read the host.
        ComposerHost2 composerHost = (ComposerHost2) this.hostReference.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelImpl configurationSupplier = (ComposerModelImpl)
                composerHost.getComposerModel();
        InspirationConfiguration inspirationConfiguration = configurationSupplier.getConfiguration().inspirationConfiguration;
        LithoView componentView = (LithoView) stub.getView();
        ComponentContext context = this.pickerConfig;
        GalleryComponent galleryComponent = new GalleryComponent(context.androidContext);
        // When the context already has a current component, its global key is carried over to the
        // new gallery component.
        Component default1 = context.currentComponent;
        if (default1 != null) {
            ((Component) galleryComponent).globalKey = default1.globalKey;
        }
        galleryComponent.mediaList = mediaModels;
        ComposerHost2 composerHost2 = (ComposerHost2) this.hostReference.get();
        Preconditions.checkNotNull(composerHost2);
        galleryComponent.selectedMedia = ComposerMediaUtils.getSelectedMediaItem((AttachmentListSupplier)
                composerHost2.getComposerModel());
        // Each listener is created on first need and stored, so rebinding reuses the same
        // instances.
        View.OnClickListener listener = this.onClickListener;
        if (listener == null) {
            listener = new ChevronClickListener(this, tag);
            this.onClickListener = listener;
        }
        galleryComponent.clickListener = listener;
        ThumbnailClickListener listener2 = this.mediaSelectionListener;
        if (listener2 == null) {
            listener2 = new MediaSelectionHandler(this);
            this.mediaSelectionListener = listener2;
        }
        galleryComponent.rightTab = listener2;
        ThumbnailClickListener listener3 = this.dismissListener;
        if (listener3 == null) {
            listener3 = new PrivateGalleryStateHandler(this);
            this.dismissListener = listener3;
        }
        galleryComponent.leftTab = listener3;
        galleryComponent.touchListener = this.stateController;
        galleryComponent.pagerListener = this.gridConfig;
        galleryComponent.selector = this.trayController;
        PageChangeCallback listener4 = this.pageChangeListener;
        if (listener4 == null) {
            listener4 = new TabPageChangeListener(this);
            this.pageChangeListener = listener4;
        }
        galleryComponent.style = listener4;
        ComposerHost2 composerHost3 = (ComposerHost2) this.hostReference.get();
        Preconditions.checkNotNull(composerHost3);
        // Uses the same "precapture_gallery" key that the tab page listener passes when it applies
        // precapture state.
        galleryComponent.showLabel =
                PrecaptureGalleryUtil.isPrecaptureEnabled((ComposerModelImpl)
                        composerHost3.getComposerModel(), "precapture_gallery");
        galleryComponent.maxSelectionCount =
                ((ComposerModelImpl) ((ComposerHost2) this.hostReference.get()).getComposerModel())
                        .getBottomTrayState().selectedTab;
        // Stays false when the configuration is null; otherwise it copies cameraRollEnabled.
        boolean cameraRollEnabled = false;
        if (inspirationConfiguration != null) {
            if (inspirationConfiguration.cameraRollEnabled) {
                cameraRollEnabled = true;
            } else {
                cameraRollEnabled = false;
            }
        }
        galleryComponent.isCameraRoll = cameraRollEnabled;
        galleryComponent.eventHandler = this.selectionHandler;
        galleryComponent.mediaSource = mediaSource2;
        galleryComponent.mediaCallbacks = presenter;
        // Stays 0 unless inspiration is active and both gatekeeper checks below pass.
        int selectedIndex = 0;
        if (ComposerEventDispatcher.isInspirationActive(configurationSupplier)) {
            ExposureGate exposureGate = (ExposureGate) ServiceLocator.get(17, 18013, this.injector);
            boolean gatekeeper1 = false;
            // Both flags must be true. If the first is true and the second false, gatekeeper1 ends
            // false and the index stays 0.
            if (((GatekeeperStore) ServiceLocator
                    .get(0, 41425, exposureGate.injector)).getBoolean(284782101533121L, ConfigDefaults.DEFAULT)) {
                gatekeeper1 = true;
                if (!((GatekeeperStore) ServiceLocator.get(0, 41425, exposureGate.injector))
                        .getBoolean(284782101729732L, ConfigDefaults.DEFAULT)) {
                    gatekeeper1 = false;
                }
            }
            if (gatekeeper1) {
                selectedIndex = 2131822143;
            }
        }
        galleryComponent.selectedIndex = selectedIndex;
        componentView.setComponent(galleryComponent);
    }

    /**
     * Handles three outcomes in order: a missing item only shows a toast, the already selected
     * item only re-applies camera-roll state, and any other item is logged and inserted with tray
     * and inspiration state updated.
     */
    public final void onItemSelected(InspirationMode mode, MediaItem item, int position, String tag,
            MediaUploadState uploadState) {
        DataChangeNotifier commit;
        // A null item changes no state. The user only sees a toast.
        if (item == null) {
            ((Toaster) ServiceLocator.get(6, 17659, this.injector))
                    .show(new ToastMessage(2131826855));
            return;
        }
        ComposerHost2 composerHost = (ComposerHost2) this.hostReference.get();
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 composerHost2 = composerHost;
        ComposerModelImpl composerState = (ComposerModelImpl) composerHost2.getComposerModel();
        // Tapping the selected item again skips logging and insertion. It only re-applies the
        // camera-roll tray state and commits.
        if (item.equals(ComposerMediaUtils.getSelectedMedia(composerState))) {
            commit = ((ControllerSupplier) composerHost2).getStateFactory()
                    .createCommitter(logger);
            ((ComposerChevronHelper) ServiceLocator.get(1, 18117, this.injector))
                    .applyCameraRollState(composerState,
                            commit, BottomTrayState.CAMERA_ROLL,
                            AnalyticsEvent7.TAP_THUMBNAIL, ChevronTapEvent.GALLERY_SELECT);
            commit.notifyDataChanged();
            return;
        }
        // Logs the pick, then closes the gallery session, impression and camera session, all
        // tagged as a gallery select.
        selectionHandler.logGallerySelect(CaptureAction.GALLERY_SELECT, item, position);
        ((InspirationLogger) ServiceLocator.get(11, 18181, this.injector))
                .logSelectMedia(position);
        impressionLogger.endGallerySession(ComposerActionSource.TAP_THUMBNAIL,
                CaptureAction.GALLERY_SELECT);
        impressionLogger.endImpression(CaptureAction.GALLERY_SELECT);
        impressionLogger.endCameraSession(ComposerActionSource.TAP_THUMBNAIL,
                CaptureAction.GALLERY_SELECT);
        commit = ((ControllerSupplier) composerHost2).getStateFactory()
                .createCommitter(logger);
        ((ComposerChevronHelper) ServiceLocator.get(1, 18117, this.injector))
                .applyCameraRollState(composerState,
                        commit, BottomTrayState.CAMERA_ROLL,
                        AnalyticsEvent7.TAP_THUMBNAIL, ChevronTapEvent.GALLERY_SELECT);
        // Photos mark each preview event name on one marker; videos mark nothing here.
        if (item.getMediaData().mType == MediaType.Photo) {
            for (String point : AnalyticsEventNames.photoPreviewEvents) {
                ((Analytics) ServiceLocator.get(2, 18126, this.injector)).getMarkers()
                        .markPoint(11927602, point);
            }
        }
        ComposerModelEditor modelEditor = (ComposerModelEditor) commit;
        // The tray records a single selection. mediaDates holds the item's date taken and
        // mediaIndexes holds its position, so position 4 gives [4].
        InspirationBottomTrayStateBuilder builder =
                InspirationBottomTrayState.toBuilder(composerState.getBottomTrayState());
        ImmutableList<MediaItem> itemList = ImmutableList.of(item);
        ImmutableList.Builder<Long> listBuilder = ImmutableList.builder();
        Iterator iterator = itemList.iterator();
        while (iterator.hasNext()) {
            MediaItem mediaItem = (MediaItem) iterator.next();
            if (mediaItem != null) {
                listBuilder.add(mediaItem.getDateTaken());
            }
        }
        builder.mediaDates = listBuilder.build();
        ArgumentChecks.requireSet(builder.mediaDates, "mediaDates");
        builder.requiredPropNames.add("mediaDates");

        ImmutableList<Integer> indexList =
                ImmutableList.of(Integer.valueOf(position));
        builder.mediaIndexes = indexList;
        ArgumentChecks.requireSet(indexList, "mediaIndexes");
        builder.requiredPropNames.add("mediaIndexes");

        // Tray state, inserted media and inspiration state all go onto the same committer, so one
        // notifyDataChanged at the end publishes them together.
        modelEditor.setBottomTrayState(builder.build());
        ((InspirationMediaInserter) ServiceLocator.get(18, 18051, this.injector))
                .insertMediaIntoComposer(composerHost2, commit,
                        mode, item, tag, uploadState);
        // Gallery, tray and preview are all shown after a new pick.
        InspirationStateBuilder stateBuilder = InspirationState.toBuilder(
                composerState.getInspirationState());
        stateBuilder.showGallery = true;
        stateBuilder.trayVisible = true;
        stateBuilder.showPreview = true;
        // HOMEBASE_BOOMERANG needs every gate: inspiration active, item eligible, toolbar and
        // exposure enabled, and either boomerang mode or the gatekeeper. The && chain stops at the
        // first failure, skipping later lookups. Any failure gives NO_FORMAT_IN_PROCESS, the mode
        // the swipeable preview's eligibility check requires.
        stateBuilder.setComposerMode(ComposerEventDispatcher.isInspirationActive(composerState)
                && ((ExposureEligibilityChecker) ServiceLocator.get(16, 18012, injector))
                        .isEligible(item)
                && ((ExposureGate) ServiceLocator.get(17, 18013, injector)).isToolbarEnabled()
                && ((ExposureGate) ServiceLocator.get(17, 18013, injector)).isExposureEnabled()
                && (CaptureModeRegistry.isBoomerangMode(composerState)
                        || ((GatekeeperStore) ServiceLocator.get(0, 41425,
                                ((ExposureGate) ServiceLocator.get(17, 18013, injector)).injector))
                                .isEnabled(284782101664195L)) ?
                ComposerMode.HOMEBASE_BOOMERANG : ComposerMode.NO_FORMAT_IN_PROCESS);
        modelEditor.setInspirationState(stateBuilder.build());
        // Notified last, after all edits on the committer are made.
        commit.notifyDataChanged();
    }
}
