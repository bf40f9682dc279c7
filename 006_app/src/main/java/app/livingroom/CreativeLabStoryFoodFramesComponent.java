/*
 * Litho component that shows food frame suggestions as a header, a row of photo frames, a row of
 * inspirations and a footer. onPrepare builds one PhotoController per primary item, starts its
 * thumbnail load and attaches a renderer. It then records the selection and the controller-keyed
 * maps in the InspirationPhotoComponent state container. onCreateLayout reads only that state and
 * the props, so it renders nothing until onPrepare has filled the state. dispatchUpdate routes
 * clicks and selections by handler id, either launching the composer or queuing async state
 * updates. transferState carries the state over to new instances.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.APAProvider;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.media.model.MediaModel;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

/**
 * Component for displaying food story frames.
 */
public final class CreativeLabStoryFoodFramesComponent extends Component {

    /**
     * One instance is reused for both recycler rows built in onCreateLayout.
     */
    public static final LayoutConfig DEFAULT_SPACING =
            new LinearLayoutConfig(0, false, Integer.MIN_VALUE);

    /**
     * Input suggestions: primaryItems become the photo frames and secondaryItems become the
     * inspiration entries. onPrepare dereferences this field, so it must be set before that method
     * runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FoodFrameSuggestions frames;

    /**
     * Logger used by the footer and frame click handlers, and also handed to the header menu
     * button.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabLogger frameStyle;

    /**
     * State container that holds everything onPrepare derives. makeShallowCopy replaces it with a
     * fresh instance, and transferState fills the new one from the previous container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public InspirationPhotoComponent state;

    /**
     * Supplies the session id logged with each click.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabParams params;

    /**
     * Scoped lookup passed to every ServiceLocator.getInstance call in this component.
     */
    public ScopedProvider injector;

    public CreativeLabStoryFoodFramesComponent(Context context) {
        // The same name appears in the labels of the state updates queued in dispatchUpdate.
        super("CreativeLabStoryFoodFramesUnitComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        injector = new ScopedProvider(12, locator);
        state = new InspirationPhotoComponent();
    }

    /**
     * Builds all derived state in one pass. Each primary item gets a controller, a thumbnail
     * request, a single frame renderer, and entries in the media and inspiration maps. The holders
     * are then copied into state. It relies on frames having at least one primary and one
     * secondary item, which the FoodFrameSuggestions constructor enforces.
     */
    public final void onPrepare(ComponentContext c) {
        // Local holders collect each value, and the block at the end of the method copies them
        // into state.
        StateHolder5 inspirationModel = new StateHolderImpl();
        StateHolder5 primaryMediaModel = new StateHolderImpl();
        StateHolder5 currentController = new StateHolderImpl();
        StateHolder5 photoControllers = new StateHolderImpl();
        StateHolder5 rendererReference = new StateHolderImpl();
        StateHolder5 mediaModels = new StateHolderImpl();
        StateHolder5 inspirationModels = new StateHolderImpl();
        StateHolder5 hiddenUnit = new StateHolderImpl();

        // Each service is fetched by passing an index and an id through the injector.
        CreativeLabThumbnailLoader thumbnailLoader =
                (CreativeLabThumbnailLoader) ServiceLocator.getInstance(2, 17402, injector);
        APAProvider fastFactory =
                (APAProvider) ServiceLocator.getInstance(7, 26522, injector);
        TraceConfigFactory traceConfigFactory =
                (TraceConfigFactory) ServiceLocator.getInstance(0, 33982, injector);
        PhotoControllerFactory photoControllerFactory =
                (PhotoControllerFactory) ServiceLocator.getInstance(8, 18146, injector);
        ScreenMetrics2 screenMetrics =
                (ScreenMetrics2) ServiceLocator.getInstance(9, 10249, injector);
        ErrorReporter errorReporter =
                (ErrorReporter) ServiceLocator.getInstance(3, 16967, injector);
        UnitVisibilityPrefs unitHelper =
                (UnitVisibilityPrefs) ServiceLocator.getInstance(10, 17337, injector);
        APAProvider rendererFactory =
                (APAProvider) ServiceLocator.getInstance(11, 26699, injector);

        FoodFrameSuggestions frames = this.frames;

        // The value is stored inverted. The preference holds visibility and defaults to true when
        // unset, so an unset preference gives hiddenUnit false and the unit shows.
        hiddenUnit.set(!unitHelper.preferences.getBoolean(
                UnitVisibilityPrefs.VISIBILITY_KEY,
                true));

        // this should always exist
        inspirationModel.set(frames.secondaryItems.get(0));

        // The first primary item starts as the selected media, matching the first controller
        // selected below.
        primaryMediaModel.set(frames.primaryItems.get(0));

        // The maps go into their holders while still empty. The loop below fills these same
        // instances, so state ends up with the filled maps.
        Map mediaModelMap = new HashMap();
        Map inspirationModelMap = new HashMap();
        mediaModels.set(mediaModelMap);
        inspirationModels.set(inspirationModelMap);

        ImmutableList.Builder controllersBuilder = ImmutableList.builder();

        // size of the requested thumbnails
        int size = screenMetrics.getScreenWidth();

        // hydrate the controllers with reasonably sized media
        for (Iterator iterator = ((ImmutableList) frames.primaryItems).iterator();
             iterator.hasNext();) {
            // The body runs once per primary item, so the controller list matches primaryItems in
            // length and order.
            MediaModel model = (MediaModel) iterator.next();
            PhotoControllerParams controllerParams =
                    new PhotoControllerParams(new ErrorLoggingListener(errorReporter));
            // A fresh random id per controller names that controller's logging session.
            String sessionId = UuidGenerator.next().toString();
            traceConfigFactory.createConfig().start();
            controllerParams.loggingSession = fastFactory.createLoggingSession("creative_lab", sessionId);
            PhotoController controller = photoControllerFactory.create(controllerParams);
            controllersBuilder.add(controller);

            // Asks for a square with sides equal to the screen width, for example 1080 x 1080 on a
            // 1080-pixel-wide screen. The callback is given the controller, so the image goes to
            // the controller built in this pass.
            thumbnailLoader.loadThumbnail(
                    UriParser.parse(model.uri),
                    size,
                    new InitialImageCallback(controller));

            // attach a swipeable frame renderer to the controller
            ArrayList multipleRenderers = new ArrayList<>();
            // Each controller gets its own renderer. rendererReference is overwritten on every
            // pass, so state ends up with the renderer of the last primary item.
            SwipeableFrameRenderer frameRenderer = rendererFactory.createFrameRenderer(null);
            rendererReference.set(frameRenderer);
            multipleRenderers.add(new MediaTrackWrapper(frameRenderer));
            controller.mediaController.setRenderers(multipleRenderers);

            // populate references to the media and inspiration models
            inspirationModelMap.put(controller, frames.secondaryItems.get(0));
            // Both maps are keyed by controller. Every controller is mapped to the first secondary
            // item, and the footer handler in dispatchUpdate later looks up the selected
            // controller's media here.
            mediaModelMap.put(controller, model);
        }

        ImmutableList controllers = controllersBuilder.build();
        photoControllers.set(controllers);

        // The first controller starts as selected. The list is non-empty because primaryItems is
        // checked non-empty when the suggestions are built.
        currentController.set(controllers.get(0));

        // Each state field is overwritten only when its holder has a value; otherwise the field
        // keeps its existing content.
        Object candidate;

        // Update the deferred state
        if ((candidate = inspirationModel.value) != null) {
            state.selectedInspirationModel = (InspirationModel) candidate;
        }
        if ((candidate = primaryMediaModel.value) != null) {
            state.selectedMedia = (MediaModel) candidate;
        }
        if ((candidate = currentController.value) != null) {
            state.selectedPhotoController = (PhotoController) candidate;
        }
        if ((candidate = photoControllers.value) != null) {
            state.photoControllers = (ImmutableList) candidate;
        }
        if ((candidate = rendererReference.value) != null) {
            state.swipeableFrameGLRenderer = (SwipeableFrameRenderer) candidate;
        }
        if ((candidate = mediaModels.value) != null) {
            state.mediaModelMap = (Map) candidate;
        }
        if ((candidate = inspirationModels.value) != null) {
            state.inspirationModelMap = (Map) candidate;
        }
        if ((candidate = hiddenUnit.value) != null) {
            state.wasHidden = (Boolean) candidate;
        }
    }

    /**
     * Returns null, so nothing renders, when frames or the selected inspiration is missing, when
     * there are no primary items, or when the unit was hidden. Otherwise it builds a container
     * with a header, a 352dp frames row, a 90dp inspirations row and a footer, in that order.
     */
    public final Component onCreateLayout(ComponentContext c) {
        FoodFrameSuggestions frames = this.frames;
        CreativeLabLogger frameStyle = this.frameStyle;

        CreativeLabExperiments helper = (CreativeLabExperiments) ServiceLocator.getInstance(1, 17341, injector);

        InspirationPhotoComponent photoState = state;
        ImmutableList photoControllers =
                photoState.photoControllers;
        InspirationModel selectedInspirationModel =
                photoState.selectedInspirationModel;
        Boolean wasHidden = photoState.wasHidden;

        if (frames == null
                || selectedInspirationModel == null
                || frames.primaryItems.isEmpty()
                || wasHidden) {
            return null;
        }

        // build inspiration entries, marking the selected one
        ImmutableList.Builder inspirationEntriesBuilder = ImmutableList.builder();
        for (Iterator iterator = ((ImmutableList) frames.secondaryItems).iterator();
             iterator.hasNext();) {
            InspirationModel entry = (InspirationModel) iterator.next();
            // Selection is matched by id, so an entry counts as selected even if it is a different
            // instance. For example, with entries a, b and c and b selected, only b is marked
            // true.
            boolean isSelected = selectedInspirationModel.id.equals(entry.id);
            inspirationEntriesBuilder.add(new CreativeLabUnit(entry, isSelected));
        }

        FlexBoxBuilder layout = ContainerFactory.create(c);

        // first nested component is the inspirations header
        String[] requiredProps = {"title"};
        // Tracks which required props have been set. checkArgs below receives the count 1 and the
        // names array to verify it.
        BitSet propSet = new BitSet(1);
        UnitHeader header = new UnitHeader();

        ResourceResolver resources = c.resourceResolver;
        Component parent = c.componentScope;
        // Links the header to the enclosing component's key when there is one. The same step
        // repeats for the menu button and the footer.
        if (parent != null) {
            ((Component) header).ownerGlobalKey = parent.globalKey;
        }

        // populate icon resource
        propSet.clear();
        // The icon and background values are the same ones AbstractFrameSection returns from
        // getIconResId and getBackgroundColor.
        header.icon = resources.getDrawable(2131232662);

        // populate background color
        header.backgroundColor = -6041999;

        // populate title
        header.title = ((ExperimentConfig) helper.config)
                .getString(853478722044982L);
        // Marks the title prop as set so that checkArgs passes.
        propSet.set(0);

        // populate the header action
        UnitMenuButton action = new UnitMenuButton(c.androidContext);
        parent = c.componentScope;
        if (parent != null) {
            ((Component) action).ownerGlobalKey = parent.globalKey;
        }

        // Handlers are identified by id. dispatchUpdate routes this one to the case that queues
        // the hide update.
        action.clickHandler = ComponentUtils.newEventHandler(c, 607338403, new Object[]{c});
        // This is the same preference key onPrepare reads to derive wasHidden.
        action.prefKey = UnitVisibilityPrefs.VISIBILITY_KEY;
        action.logger = frameStyle;
        action.unitType = CreativeLabUnitType.FOOD_FRAME_SUGGESTIONS;
        header.action = action;

        // A flex shrink of zero keeps the header at full size when the column runs short of space.
        Component.getCommonProps(header).flexShrink(0.0F);
        // Throws if the title prop was not marked as set.
        LayoutBuilder.checkArgs(1, propSet, requiredProps);

        layout.attachChildNode(header);

        // build the row of photo frames
        ImmutableList.Builder frameEntriesBuilder = ImmutableList.builder();
        // Adds one frame entry per controller, in controller order, with none marked selected.
        for (Iterator iterator = photoControllers.iterator(); iterator.hasNext();) {
            PhotoController controller = (PhotoController) iterator.next();
            frameEntriesBuilder.add(new CreativeLabUnit(controller, false));
        }

        RecyclerCollectionBuilder mediaRow = RecyclerCollection.create(c);
        new SectionContext(c);
        StoryFoodFramesSection frameSection =
                new StoryFoodFramesSection();
        frameSection.frames = frameEntriesBuilder.build();
        // A frame tap goes to the handler that logs a body click and queues the selected
        // controller update.
        frameSection.frameProps = ComponentUtils.newEventHandler(c, 578525727, new Object[]{c});
        mediaRow.section(frameSection);
        mediaRow.recyclerConfiguration(DEFAULT_SPACING);
        mediaRow.disablePullToRefresh(true);
        mediaRow.heightDip(352.0F);
        layout.attachChildNode(mediaRow.build());

        // build inspirations
        RecyclerCollectionBuilder listRow = RecyclerCollection.create(c);
        new SectionContext(c);
        InspirationEffectsSection inspirationSection = new InspirationEffectsSection();
        inspirationSection.effects = inspirationEntriesBuilder.build();
        // An effect tap goes to the handler that queues the selected inspiration update.
        inspirationSection.frameProps = ComponentUtils.newEventHandler(c, 1022792795, new Object[]{c});
        listRow.section(inspirationSection);
        listRow.recyclerConfiguration(DEFAULT_SPACING);
        // With no item animator, changes to the inspiration list, such as a new selection, apply
        // without animation.
        listRow.recycler.itemAnimator = null;
        listRow.disablePullToRefresh(true);
        listRow.heightDip(90.0F);
        layout.attachChildNode(listRow.build());

        // add the footer
        UnitFooter footer = new UnitFooter(c.androidContext);
        parent = c.componentScope;
        if (parent != null) {
            ((Component) footer).ownerGlobalKey = parent.globalKey;
        }

        // One default action. Its clicks go to the handler that launches the composer with the
        // current selection.
        footer.actions = ImmutableList.of(FooterAction.DEFAULT);
        footer.clickHandler = ComponentUtils.newEventHandler(c, -1631513646, new Object[]{c});
        layout.attachChildNode(footer);

        return layout.node;
    }

    /**
     * Copies every state field from the previous container, so a new instance keeps the
     * controllers, maps, selection and hidden flag that onPrepare built.
     */
    public final void transferState(StateContainer prevState, StateContainer nextState) {
        InspirationPhotoComponent previous = (InspirationPhotoComponent) prevState;
        InspirationPhotoComponent next = (InspirationPhotoComponent) nextState;
        next.inspirationModelMap = previous.inspirationModelMap;
        next.mediaModelMap = previous.mediaModelMap;
        next.photoControllers = previous.photoControllers;
        next.selectedInspirationModel = previous.selectedInspirationModel;
        next.selectedMedia = previous.selectedMedia;
        next.selectedPhotoController = previous.selectedPhotoController;
        next.swipeableFrameGLRenderer = previous.swipeableFrameGLRenderer;
        next.wasHidden = previous.wasHidden;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * The copy gets its own fresh state container and does not share one with the original.
     */
    @Override
    public final Component makeShallowCopy() {
        CreativeLabStoryFoodFramesComponent copy =
                (CreativeLabStoryFoodFramesComponent) super.makeShallowCopy();
        copy.state = new InspirationPhotoComponent();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Routes events by the id given to each handler in onCreateLayout; any other id returns null.
     * The dispatcher is treated as the component that holds the props, and params[0] as the
     * ComponentContext passed when the handler was created.
     */
    public final Object dispatchUpdate(EventHandler eventHandler, Object newValue) {
        CreativeLabStoryFoodFramesComponent other;
        FoodFrameSuggestions frames;
        CreativeLabLogger frameStyle;
        CreativeLabParams params;
        switch (eventHandler.id) {
            // Footer click: logs the click, builds one photo item from the selected controller's
            // media, and launches the composer camera with it and the selected inspiration.
            case -1631513646: {
                other = (CreativeLabStoryFoodFramesComponent) (Object) eventHandler.dispatcher;
                frames = other.frames;
                frameStyle = other.frameStyle;
                params = other.params;

                InspirationCameraLauncher cameraLauncher =
                        (InspirationCameraLauncher) ServiceLocator.getInstance(4, 18128, injector);
                InspirationMediaSourceHelper mediaIntentHelper =
                        (InspirationMediaSourceHelper) ServiceLocator.getInstance(5, 18049, injector);
                InspirationLaunchHelper inspirationIntentBuilder =
                        (InspirationLaunchHelper) ServiceLocator.getInstance(6, 18116, injector);

                InspirationPhotoComponent otherState = other.state;
                // The selected controller is the key used for the media map lookup below, so it
                // must be one of the controllers onPrepare stored.
                PhotoController controller = otherState.selectedPhotoController;
                InspirationModel inspirationModel =
                        otherState.selectedInspirationModel;
                Map mediaModels =
                        otherState.mediaModelMap;

                // log metrics
                frameStyle.logUnitClicked(
                        frames.getReason(),
                        Placement.FOOTER,
                        params.sessionId);

                // configure the photo
                MediaModel model = (MediaModel) mediaModels.get(controller);
                PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                PhotoBuilder photoBuilder = new PhotoBuilder();
                String mediaId = model.id;
                photoBuilder.setId(mediaId);
                photoBuilder.setMediaType(MediaType.Photo);
                photoBuilder.setUri(Uri.parse(model.uri));
                mediaItemBuilder.setMediaData(photoBuilder.build());
                // The media id is parsed as a decimal long, so an id that is not numeric makes
                // Long.parseLong throw NumberFormatException.
                mediaItemBuilder.mediaId = Long.parseLong(mediaId);
                photoItemBuilder.localMediaData = mediaItemBuilder.build();
                PhotoItem photoItem = photoItemBuilder.build();

                // build composer media
                ComposerMediaBuilder composerMediaBuilder = ComposerMediaBuilder.of(photoItem);
                // The media state is resolved as coming from the camera roll.
                composerMediaBuilder.inspirationMediaState = mediaIntentHelper
                        .resolveMediaSource(photoItem, InspirationMode.CAMERA_ROLL)
                        .build();
                ImmutableList mediaList =
                        ImmutableList.of(composerMediaBuilder.build());

                // build configurations
                ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(
                        inspirationIntentBuilder.buildConfig(ComposerLaunchAction2.PUBLISH));
                // The composer opens with no bottom tray, camera roll or effect tray, with the
                // selected inspiration as its only initial one, and on the back camera.
                builder.setSource(ComposerSource.CREATIVE_LAB);
                builder.bottomTrayState = BottomTrayState.NONE;
                builder.setInitialFormat("none");
                builder.showCameraRoll = false;
                ModelChecks.requireNonNull(
                        builder.initialInspirations = ImmutableList.of(inspirationModel),
                        "initialInspirations");
                builder.showEffectTray = false;
                CameraConfigBuilder cameraBuilder = new CameraConfigBuilder();
                cameraBuilder.cameraFacing = CameraFacing.BACK;
                builder.setCameraConfiguration(new InspirationCameraConfiguration(cameraBuilder));

                // launch edit
                ComposerConfigBuilder launchBuilder =
                        ComposerConfigFactory.create(builder.build());
                launchBuilder.setMedia(mediaList);
                cameraLauncher.launch(launchBuilder.build(), null);
                return null;
            }
            // Forwards an error event to the context stored in params[0].
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) newValue);
                return null;
            // Frame selection: logs a body click, then queues state update 1 carrying the chosen
            // controller.
            case 578525727: {
                FrameSelection event = (FrameSelection) newValue;

                Object listenerRef = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];

                // notify the event of the newly selected controller
                PhotoController controller = event.selectedFrame;

                // log metrics
                other = (CreativeLabStoryFoodFramesComponent) (Object) listenerRef;
                frames = other.frames;
                frameStyle = other.frameStyle;
                params = other.params;
                frameStyle.logUnitClicked(
                        frames.getReason(),
                        Placement.UNIT_BODY,
                        params.sessionId);
                // The update is queued only when the context has a component scope; otherwise only
                // the click is logged.
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(1, new Object[]{controller}), "updateState:CreativeLabStoryFoodFramesUnitComponent.updateMediaModel");
                }

                return null;
            }
            // Header menu click: queues state update 2 carrying true, with no logging.
            case 607338403: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                Boolean hidden = true;
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(2, new Object[]{hidden}), "updateState:CreativeLabStoryFoodFramesUnitComponent.updateVisibility");
                }
                return null;
            }
            // Effect selection: queues state update 0 carrying the chosen inspiration model, if
            // the context has a component scope.
            case 1022792795: {
                EffectSelection event = (EffectSelection) newValue;
                ComponentContext c = (ComponentContext) eventHandler.params[0];

                // Update the selected inspiration model
                InspirationModel result = event.model;
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, new Object[]{result}), "updateState:CreativeLabStoryFoodFramesUnitComponent.updateInspirationModel");
                }
                return null;
            }
        }
        return null;
    }

}
