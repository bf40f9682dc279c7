/*
 * Litho component for the camera-roll unit: a header, a horizontal strip of photos, and a footer
 * with an action button and a pile of the latest selected photos. initState seeds CameraRollState
 * from params and injected services, transferState carries that state to new instances, and
 * selection changes go through StateUpdate types 0, 1 and 2, which CameraRollState applies. Each
 * handler built in onCreateLayout carries an id that dispatchOnEvent maps back to a private
 * method. Taps open the composer, toggle selection, or launch with the current selection, and each
 * path logs to the unit logger and to the funnel logger kept in state.
 */
package app.livingroom;


import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Column;
import com.facebook.litho.StateContainer;
import android.content.Context;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.litho.annotations.Comparable;
import com.facebook.media.model.MediaModel;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

public final class CreativeLabCameraRollUnitComponent extends Component {

    /**
     * One static config shared by every instance, used as the recycler configuration of the photo
     * strip.
     */
    public static final LayoutConfig HORIZONTAL_CONFIG =
            new LinearLayoutConfig(0, false, Integer.MIN_VALUE);

    @Comparable(type = 3)
    public boolean seeAllEnabled;
    @Comparable(type = 14)
    public CameraRollState state;
    @Comparable(type = 13)
    public CreativeLabLogger unitLogger;
    @Comparable(type = 13)
    public CreativeLabParams params;
    @Comparable(type = 13)
    public CameraRollPhotos photos;
    /**
     * Holds the injected instances fetched with ServiceLocator.getInstance, using slot indices 0 to
     * 4.
     */
    public ScopeSnapshot injector;

    public CreativeLabCameraRollUnitComponent(Context context) {
        super("CreativeLabCameraRollUnitComponent");
        ServiceLocator appInjector = ServiceLocator.get(context);
        // The five slots match the indices used with getInstance in this class: 0 launcher, 1
        // funnel logger, 2 gatekeepers, 3 footer action resolver, 4 post event bus.
        this.injector = new ScopeSnapshot(5, appInjector);
        // A fresh, empty state object. initState fills it, or transferState copies a previous
        // state into it.
        state = new CameraRollState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // Props and state are read once into locals, so the whole layout is built from one
        // consistent snapshot.
        final CameraRollPhotos cameraRollPhotos = photos;
        final boolean showSeeAllAdapter = seeAllEnabled;
        final CameraRollState state = this.state;
        final boolean photoSelectionEnabled = state.photoSelectionEnabled;
        final ImmutableList<MediaModel> selectedPhotos = state.selectedPhotos;
        final FunnelLogger2 funnelLogger = state.funnelLogger;
        // Fetched on each layout, but only consulted when the selection is not empty.
        final FooterActionResolver footerActionResolver =
                (FooterActionResolver) ServiceLocator.getInstance(3, 17388, injector);

        Column.Builder container = Column.create(componentContext);
        container.flex(0.0F);
        container.alignItems(YogaAlign.A05);

        CameraRollHeader header = new CameraRollHeader();
        ResourceResolver resources = componentContext.resourceResolver;
        Component headerScope = componentContext.parentComponent;
        // Header and footer get the enclosing component's global key as their owner key when the
        // context has a parent component. Without a parent they are left unowned.
        if (headerScope != null) {
            ((Component) header).ownerKey = headerScope.globalKey;
        }
        header.iconDrawable = resources.resolveDrawable(2131231932);
        header.iconColor = resources.resolveColor(2131099763);
        // The title string depends on seeAllEnabled, matching the footer's choice between the two
        // see-all actions.
        header.title = resources.resolveString(showSeeAllAdapter ? 2131823402 : 2131823401);
        Component.getOrCreateCommonProps(header).flexGrow(0.0F);
        container.child(header);

        RecyclerCollectionBuilder recycler = RecyclerCollection.create(componentContext);
        ComponentContext sectionContext = new SectionContext(componentContext);
        PhotosSection photosSection = new PhotosSection(sectionContext.androidContext);
        ImmutableList.Builder<CameraRollPhoto> items = ImmutableList.builder();
        // Each media model becomes one CameraRollPhoto row whose selection code comes from the
        // current state.
        Iterator<MediaModel> iterator = cameraRollPhotos.photos.iterator();
        while (iterator.hasNext()) {
            MediaModel mediaModel = iterator.next();
            // Selection state: 0 = selected, 1 = selectable, 2 = selection disabled.
            items.add(new CameraRollPhoto(mediaModel,
                    selectedPhotos.contains(mediaModel) ? Integer.valueOf(0)
                            : photoSelectionEnabled ? Integer.valueOf(1) : Integer.valueOf(2)));
        }
        // The rows are rebuilt on every layout, so a selection update shows up as changed rows
        // after relayout.
        photosSection.items = items.build();
        // Each handler carries this layout's ComponentContext as params[0], and its id must match
        // a case in dispatchOnEvent, or the event is dropped as unknown.
        photosSection.photoClickHandler = ComponentUtils.newEventHandler(componentContext,
                1399375163, new Object[]{componentContext});
        photosSection.photoSelectedHandler = ComponentUtils.newEventHandler(componentContext,
                -62313839, new Object[]{componentContext});
        photosSection.viewMoreHandler = ComponentUtils.newEventHandler(componentContext,
                1224789746, new Object[]{componentContext});
        photosSection.itemSize = 104;
        photosSection.horizontal = true;
        recycler.section(photosSection);
        recycler.recyclerConfiguration(HORIZONTAL_CONFIG);
        // The scroll listener tags the funnel on any non-zero scroll of the strip.
        recycler.onScrollListener(new ScrollLogger(funnelLogger));
        recycler.showScrollbar(true);
        recycler.flex(0.0F);
        recycler.heightDip(116.0F);
        container.child(recycler.build());

        // The selection size sets how many photos the image pile shows further down.
        int size = selectedPhotos.size();
        FooterRowSection footer = new FooterRowSection(componentContext.androidContext);
        Component footerScope = componentContext.parentComponent;
        if (footerScope != null) {
            ((Component) footer).ownerKey = footerScope.globalKey;
        }
        // With an empty selection the footer offers see-all, including videos when seeAllEnabled
        // is true. With any selection the resolver picks NEXT or POST from a gatekeeper.
        footer.actions = ImmutableList.of(selectedPhotos.isEmpty()
                ? showSeeAllAdapter
                        ? FooterAction.SEE_ALL_PHOTOS_AND_VIDEOS
                        : FooterAction.SEE_ALL_PHOTOS
                : footerActionResolver.getFooterAction());
        footer.footerClickHandler = ComponentUtils.newEventHandler(componentContext,
                -221547535, new Object[]{componentContext});
        footer.imagePileHandler = ComponentUtils.newEventHandler(componentContext,
                -420862407, new Object[]{componentContext});
        // The image pile shows at most the three most recently selected photos.
        footer.pilePhotos = size > 3 ? selectedPhotos.subList(size - 3, size) : selectedPhotos;
        container.child(footer);

        // Visibility of the container fires onUnitVisible, which starts the funnel.
        container.visibleHandler(ComponentUtils.newEventHandler(componentContext,
                -358403315, new Object[]{componentContext}));
        return container.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void initState(final ComponentContext c) {
        // Initial values are built in holders first and then copied into state, so each state
        // field is written only from a holder that was set.
        SimpleValueHolder selectedPhotos = new SimpleValueHolder();
        SimpleValueHolder photoSelectionEnabled = new SimpleValueHolder();
        SimpleValueHolder funnelLoggerStateValue = new SimpleValueHolder();
        SimpleValueHolder eventSubscriberStateValue = new SimpleValueHolder();
        CreativeLabParams creativeLabParams = params;
        ScopeSnapshot injector = this.injector;
        PostEventBus eventBus =
                (CreativeLabPostEventBus) ServiceLocator.getInstance(4, 17339, injector);
        CameraRollGatekeepers gateKeepers =
                (CameraRollGatekeepers) ServiceLocator.getInstance(2, 61103, injector);
        FunnelLogger2 funnelLogger =
                (FunnelLogger2) ServiceLocator.getInstance(1, 17386, injector);
        // Every new unit starts with no selection, whatever was selected in an earlier instance
        // that did not transfer state.
        selectedPhotos.set(ImmutableList.<MediaModel>of());
        photoSelectionEnabled.set(creativeLabParams.photoSelectionEnabled);
        funnelLoggerStateValue.set(funnelLogger);
        String unitId = creativeLabParams.unitId;
        // The subscriber captures this initState context, which it later uses to queue the clear
        // update.
        CameraRollEventSubscriber eventSubscriber = new CameraRollEventSubscriber(unitId, c);
        // The gatekeeper is read from config once and cached as a Boolean on the gatekeepers
        // object, so later checks skip the lookup.
        if (gateKeepers.clearSelectionOnPostEnabled == null) {
            gateKeepers.clearSelectionOnPostEnabled =
                    ((ConfigReader) gateKeepers.configReader).getBoolean(282372624876884L);
        }
        // The subscriber is registered only when the flag is true, but it is stored in state
        // either way.
        if (gateKeepers.clearSelectionOnPostEnabled) {
            eventBus.register(eventSubscriber);
        }
        eventSubscriberStateValue.set(eventSubscriber);

        // Only a holder with a non-null value overwrites its state field.
        Object selectedPhotosValue = selectedPhotos.value;
        if (selectedPhotosValue != null) {
            state.selectedPhotos = (ImmutableList<MediaModel>) selectedPhotosValue;
        }
        Object photoSelectionEnabledValue = photoSelectionEnabled.value;
        if (photoSelectionEnabledValue != null) {
            state.photoSelectionEnabled = (Boolean) photoSelectionEnabledValue;
        }
        Object funnelLoggerValue = funnelLoggerStateValue.value;
        if (funnelLoggerValue != null) {
            state.funnelLogger = (FunnelLogger2) funnelLoggerValue;
        }
        Object eventSubscriberValue = eventSubscriberStateValue.value;
        if (eventSubscriberValue != null) {
            state.postEventSubscriber = (CreativeLabEventSubscriber) eventSubscriberValue;
        }
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        CameraRollState previous = (CameraRollState) previousState;
        CameraRollState cameraRollState = (CameraRollState) nextState;
        cameraRollState.funnelLogger = previous.funnelLogger;
        cameraRollState.photoSelectionEnabled = previous.photoSelectionEnabled;
        cameraRollState.postEventSubscriber = previous.postEventSubscriber;
        cameraRollState.selectedPhotos = previous.selectedPhotos;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        CreativeLabCameraRollUnitComponent component =
                (CreativeLabCameraRollUnitComponent) super.makeShallowCopy();
        component.state = new CameraRollState();
        return component;
    }

    @Override
    public final ComponentState getState() {
        return state;
    }

    /**
     * Routes events by handler id. params[0] is the ComponentContext given to newEventHandler.
     * Unknown ids return null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // Error events are forwarded with the stored context instead of being handled here.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0],
                        (ErrorEvent) event);
                return null;
            case -420862407:
                onImagePileClick((CreativeLabCameraRollUnitComponent) handler.dispatcher,
                        (ComponentContext) handler.params[0]);
                return null;
            case -358403315:
                onUnitVisible((CreativeLabCameraRollUnitComponent) handler.dispatcher);
                return null;
            case -221547535:
                onFooterClick((CreativeLabCameraRollUnitComponent) handler.dispatcher,
                        (ComponentContext) handler.params[0]);
                return null;
            case -62313839:
                onPhotoSelected((CreativeLabCameraRollUnitComponent) handler.dispatcher,
                        (ComponentContext) handler.params[0], (PhotoSelectionEvent) event);
                return null;
            case 1224789746:
                onSeeAllPhotosClick((CreativeLabCameraRollUnitComponent) handler.dispatcher,
                        (ComponentContext) handler.params[0]);
                return null;
            case 1399375163:
                onPhotoClicked((CreativeLabCameraRollUnitComponent) handler.dispatcher,
                        (ComponentContext) handler.params[0], (PhotoSelectionEvent) event);
                return null;
            default:
                return null;
        }
    }

    /**
     * Logs the toggle with the photo's position in the full list, then queues type 2 (add) or type
     * 1 (remove). indexOf returns -1 when the media model is not in photos. Nothing is queued when
     * the context has no parent component.
     */
    private void onPhotoSelected(CreativeLabCameraRollUnitComponent component,
            final ComponentContext componentContext, PhotoSelectionEvent event) {
        CameraRollPhoto photo = event.photo;
        boolean selected = event.selected;
        CameraRollPhotos photos = component.photos;
        FunnelLogger2 funnelLogger = component.state.funnelLogger;
        MediaModel mediaModel = photo.mediaModel;
        int index = photos.photos.indexOf(mediaModel);
        funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT,
                selected ? "photo_selected" : "photo_unselected", String.valueOf(index));
        if (selected) {
            if (componentContext.parentComponent != null) {
                componentContext.updateState(new StateUpdate(2, new Object[]{mediaModel}),
                        "updateState:CreativeLabCameraRollUnitComponent.addSelectedPhoto");
            }
            return;
        }
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(1, new Object[]{mediaModel}),
                    "updateState:CreativeLabCameraRollUnitComponent.removeSelectedPhoto");
        }
    }

    /**
     * With an empty selection, a tap opens the composer with just this photo. Once anything is
     * selected, the tap behaves like onPhotoSelected and adds or removes the photo according to
     * event.selected.
     */
    private void onPhotoClicked(CreativeLabCameraRollUnitComponent component,
            final ComponentContext componentContext, PhotoSelectionEvent event) {
        CameraRollPhoto photo = event.photo;
        boolean selected = event.selected;
        CameraRollPhotos photos = component.photos;
        CreativeLabLogger unitLogger = component.unitLogger;
        CreativeLabParams params = component.params;
        CameraRollState state = component.state;
        ImmutableList<MediaModel> selectedPhotos = state.selectedPhotos;
        FunnelLogger2 funnelLogger = state.funnelLogger;
        // Slot 0 of the injector holds the launcher.
        Launcher launcher =
                (Launcher) ServiceLocator.getInstance(0, 17393, this.injector);
        MediaModel mediaModel = photo.mediaModel;
        if (selectedPhotos.isEmpty()) {
            unitLogger.log(CreativeLabUnitType.CAMERA_ROLL, Placement.UNIT_BODY,
                    LogExtras.EMPTY);
            // The funnel tag is the photo's index in the full list, for example "3" for the fourth
            // photo.
            int index = photos.photos.indexOf(mediaModel);
            funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT, "click_photo_open_composer",
                    String.valueOf(index));
            Launcher.launch(launcher, componentContext.androidContext, params,
                    CreativeLabUnitType.CAMERA_ROLL, Placement.UNIT_BODY, ComposerMedia.fromMediaItems(
                            MediaItemConverter.toMediaItems(ImmutableList.of(mediaModel))));
            return;
        }
        // From here on, the tap is treated as a selection toggle because at least one photo is
        // already selected.
        int index = photos.photos.indexOf(mediaModel);
        funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT,
                selected ? "photo_selected" : "photo_unselected", String.valueOf(index));
        if (selected) {
            if (componentContext.parentComponent != null) {
                componentContext.updateState(new StateUpdate(2, new Object[]{mediaModel}),
                        "updateState:CreativeLabCameraRollUnitComponent.addSelectedPhoto");
            }
            return;
        }
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(1, new Object[]{mediaModel}),
                    "updateState:CreativeLabCameraRollUnitComponent.removeSelectedPhoto");
        }
    }

    /**
     * Launches with the current selection at the VIEW_MORE placement. The funnel tag carries the
     * selection size, for example num_selected_photos_2 for two photos.
     */
    private void onSeeAllPhotosClick(CreativeLabCameraRollUnitComponent component,
            ComponentContext componentContext) {
        CreativeLabLogger unitLogger = component.unitLogger;
        CreativeLabParams params = component.params;
        boolean seeAllEnabled = component.seeAllEnabled;
        CameraRollState state = component.state;
        ImmutableList<MediaModel> selectedPhotos = state.selectedPhotos;
        FunnelLogger2 funnelLogger = state.funnelLogger;
        Launcher launcher =
                (Launcher) ServiceLocator.getInstance(0, 17393, this.injector);
        unitLogger.log(CreativeLabUnitType.CAMERA_ROLL, Placement.VIEW_MORE,
                LogExtras.EMPTY);
        int size = selectedPhotos.size();
        funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT, "view_more_photos_unit_clicked",
                "num_selected_photos_".concat(String.valueOf(size)));
        launcher.launchWithSelection(componentContext.androidContext, params,
                CreativeLabUnitType.CAMERA_ROLL, Placement.VIEW_MORE, selectedPhotos,
                seeAllEnabled);
    }

    /**
     * When nothing is selected, the footer acts as see-all and launches with an empty selection.
     * Otherwise it sends every selected photo, in the order added, to the composer as composer
     * media.
     */
    private void onFooterClick(CreativeLabCameraRollUnitComponent component,
            ComponentContext componentContext) {
        CreativeLabLogger unitLogger = component.unitLogger;
        CreativeLabParams params = component.params;
        boolean seeAllEnabled = component.seeAllEnabled;
        CameraRollState state = component.state;
        ImmutableList<MediaModel> selectedPhotos = state.selectedPhotos;
        FunnelLogger2 funnelLogger = state.funnelLogger;
        Launcher launcher =
                (Launcher) ServiceLocator.getInstance(0, 17393, this.injector);
        unitLogger.log(CreativeLabUnitType.CAMERA_ROLL, Placement.FOOTER_POST,
                LogExtras.EMPTY);
        if (selectedPhotos.isEmpty()) {
            funnelLogger.logger.logAction(FunnelLogger2.EVENT, "view_more_photos_footer_clicked");
            launcher.launchWithSelection(componentContext.androidContext, params,
                    CreativeLabUnitType.CAMERA_ROLL, Placement.FOOTER_POST,
                    ImmutableList.<MediaModel>of(), seeAllEnabled);
            return;
        }
        int size = selectedPhotos.size();
        funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT, "share_button_clicked",
                "num_selected_photos_".concat(String.valueOf(size)));
        Launcher.launch(launcher, componentContext.androidContext, params,
                CreativeLabUnitType.CAMERA_ROLL, Placement.FOOTER_POST, ComposerMedia.fromMediaItems(
                        MediaItemConverter.toMediaItems(selectedPhotos)));
    }

    /**
     * Same launch as see-all, but logged at the IMAGE_PILE placement, with the selection size as
     * the funnel tag.
     */
    private void onImagePileClick(CreativeLabCameraRollUnitComponent component,
            final ComponentContext componentContext) {
        CreativeLabLogger unitLogger = component.unitLogger;
        CreativeLabParams params = component.params;
        boolean seeAllEnabled = component.seeAllEnabled;
        CameraRollState state = component.state;
        ImmutableList<MediaModel> selectedPhotos = state.selectedPhotos;
        FunnelLogger2 funnelLogger = state.funnelLogger;
        Launcher launcher =
                (Launcher) ServiceLocator.getInstance(0, 17393, this.injector);
        unitLogger.log(CreativeLabUnitType.CAMERA_ROLL, Placement.IMAGE_PILE,
                LogExtras.EMPTY);
        int size = selectedPhotos.size();
        funnelLogger.logger.logActionWithTag(FunnelLogger2.EVENT, "image_pile_clicked",
                "num_selected_photos_".concat(String.valueOf(size)));
        launcher.launchWithSelection(componentContext.androidContext, params,
                CreativeLabUnitType.CAMERA_ROLL, Placement.IMAGE_PILE, selectedPhotos,
                seeAllEnabled);
    }

    // Starts the funnel the first time the unit becomes visible.
    private void onUnitVisible(CreativeLabCameraRollUnitComponent component) {
        CameraRollState state = component.state;
        FunnelLogger2 funnelLogger = state.funnelLogger;
        boolean photoSelectionEnabled = state.photoSelectionEnabled;
        int size = component.photos.photos.size();
        // getAndSet makes the start atomic: only the call that flips the flag from false starts
        // the funnel, even if visibility fires again. The flag lives on the FunnelLogger2
        // instance, so components holding the same instance start the funnel at most once between
        // them.
        if (!funnelLogger.sessionStarted.getAndSet(true)) {
            FunnelLogger logger = funnelLogger.logger;
            AnalyticsEvent4 funnel = FunnelLogger2.EVENT;
            logger.startFunnel(funnel);
            // The funnel is tagged with the photo count, for example num_photos_12 for twelve
            // photos.
            funnelLogger.logger.addTag(funnel, "num_photos_".concat(String.valueOf(size)));
            if (photoSelectionEnabled) {
                funnelLogger.logger.addTag(funnel, "photo_multi_selection_enabled");
            }
        }
    }
}
