/*
 * Renders a camera-roll photo reminder card for a page. On the first layout it starts a background
 * load of photos and registers a hide listener, then shows an empty placeholder until loading
 * finishes. After that it renders the nested template component above a header listing the photos
 * that passed the filter. Its state in PhotoReminderComponentState advances through updates posted
 * by LoadCameraRollPhotosTask (type 0), by this layout (type 1) and by
 * HideCameraRollReminderListener (type 2). Nothing renders without storage permission, when the
 * gatekeeper check fails, when nested props or the actor are missing, or when no photo passed the
 * filter.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PagesPhotoReminderCameraRollComponent extends Component {
    @Comparable(type = 13)
    public ComponentProps2 componentProps;
    @Comparable(type = 13)
    public TemplateContext storyHolder;
    @Comparable(type = 14)
    private PhotoReminderComponentState state;
    public ScopeSnapshot injector;

    @Override
    public final boolean hasState() {
        // Returning true makes the framework keep the state container and carry it across
        // component copies.
        return true;
    }

    public PagesPhotoReminderCameraRollComponent(Context context) {
        super("FBPagesPhotoReminderCameraRollComponent");
        ServiceLocator instance = ServiceLocator.get(context);
        // Snapshot from which onCreateLayout looks up the handler, permission checker, clock and
        // gatekeeper store.
        this.injector = new ScopeSnapshot(4, instance);
        this.state = new PhotoReminderComponentState();
    }

    @Override
    public final Component makeShallowCopy() {
        PagesPhotoReminderCameraRollComponent copy = (PagesPhotoReminderCameraRollComponent) super.makeShallowCopy();
        // The copy gets its own state container instead of sharing the original's; transferState
        // fills it.
        copy.state = new PhotoReminderComponentState();
        return copy;
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        GraphQLActor actor;
        CameraRollHeaderComponent headerComponent;
        ComponentProps2 componentProps2 = this.componentProps;
        TemplateContext templateContext = this.storyHolder;
        ScopeSnapshot injector2 = this.injector;
        PhotoReminderHandler photoReminderHandler = (PhotoReminderHandler) ServiceLocator.lookup(1, 9110, injector2);
        StoragePermissionChecker storagePermissionChecker = (StoragePermissionChecker) ServiceLocator.lookup(3, 17400, injector2);
        Clock5 clock5 = (Clock5) ServiceLocator.lookup(0, 17468, injector2);
        GatekeeperStore2 gatekeeperStore2 = (GatekeeperStore2) ServiceLocator.lookup(2, 49377, injector2);
        // State is read once at the start, so updates posted during this pass only affect later
        // layouts.
        ImmutableList immutableList = this.state.loadedMediaState;
        boolean z = this.state.photoLoadFinished;
        boolean z2 = this.state.asyncTasksStarted;
        boolean z3 = this.state.isHidden;
        // Returning null renders nothing, and the photo load is not started in that case.
        if (!storagePermissionChecker.hasStoragePermission() || !gatekeeperStore2.check(1065, false)) {
            return null;
        }
        // Latitude and longitude default to 0 when absent. With both at 0, the state filter keeps
        // no photo, so the card renders nothing.
        float f = componentProps2.getFloat(57, 0.0f);
        float f2 = componentProps2.getFloat(58, 0.0f);
        // asyncTasksStarted keeps relayouts from starting another load or registering another
        // listener. The type 1 update below sets it, but only when a current component exists.
        if (!z2) {
            LoadCameraRollPhotosTask loadCameraRollPhotosTask = new LoadCameraRollPhotosTask(photoReminderHandler, new PhotoLoadParams(componentContext, f, f2, clock5, photoReminderHandler));
            MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2) photoReminderHandler.taskRunner.get();
            Void[] voidArr = new Void[0];
            mainThreadExecutor.execute(loadCameraRollPhotosTask, voidArr);
            photoReminderHandler.notificationCenter.addListener("hide_camera_roll_photo_reminder", new HideCameraRollReminderListener(componentContext));
            if (componentContext.currentComponent != null) {
                componentContext.updateState(new StateUpdate(1), "updateState:FBPagesPhotoReminderCameraRollComponent.onTasksStart");
            }
        }
        // Until the load task posts its list, an empty component holds the place.
        if (!z) {
            return (EmptyComponent) EmptyComponent.create(componentContext).A00;
        }
        ComponentProps2 nestedProps = componentProps2.getProps(56);
        GSTModelShape1S0000000 model = ComponentUtils2.getModel(componentProps2, templateContext, 59);
        if (model == null) {
            actor = null;
        } else {
            actor = ActorConverter2.convert(model);
        }
        // An empty filtered list renders nothing, for example when every photo is too old or too
        // far from the given location.
        if (nestedProps == null || actor == null || immutableList.isEmpty()) {
            return null;
        }
        String string = componentProps2.getString(55);
        // An impression is logged on every layout that reaches this point, tagged with the prop 55
        // string and the camera-roll source.
        AnalyticsEvent event = ((PhotoReminderAnalyticsLogger) photoReminderHandler.analyticsLoggerProvider.get()).analyticsClient.createEvent("pages_photo_reminder_photo_impression");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 569);
        if (((StructuredLogEvent) logEvent).isEnabled()) {
            ((StructuredLogEvent) logEvent.A0H("impression", 134).A0H(string, 262).A0H("camera_roll", 272)).log();
        }
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.attachChildNode(ComponentFactoryWithData.createComponent(nestedProps, templateContext, componentContext));
        // Once hidden, the header is left out and the bottom padding drops from 12 to 0, leaving
        // only the nested component.
        if (!z3) {
            headerComponent = new CameraRollHeaderComponent(componentContext.androidContext);
            Component currentComponent = componentContext.currentComponent;
            // The header's owner key is taken from the current component when there is one.
            if (currentComponent != null) {
                ((Component) headerComponent).ownerGlobalKey = currentComponent.key;
            }
            headerComponent.mediaItems = immutableList;
            headerComponent.pageId = componentProps2.getString(55);
            headerComponent.actor = actor;
            Component.getCommonProps(headerComponent).flexGrow(1.0f);
        } else {
            headerComponent = null;
        }
        create.attachChildNode(headerComponent);
        create.setPadding(YogaEdge.BOTTOM, z3 ? 0.0f : 12.0f);
        return create.node;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Initial state is an empty media list with every flag false, so the first layout starts the
     * load.
     */
    public final void onCreateInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        StateHolder5 stateHolderImpl2 = new StateHolderImpl();
        StateHolder5 stateHolderImpl3 = new StateHolderImpl();
        StateHolder5 stateHolderImpl4 = new StateHolderImpl();
        StateHolder5 stateHolderImpl5 = new StateHolderImpl();
        stateHolderImpl.set(EmptyLists.EMPTY);
        stateHolderImpl2.set(false);
        stateHolderImpl3.set(false);
        stateHolderImpl4.set(false);
        stateHolderImpl5.set(false);
        if (stateHolderImpl.value != null) {
            this.state.loadedMediaState = (ImmutableList) stateHolderImpl.value;
        }
        if (stateHolderImpl2.value != null) {
            this.state.shouldShow = (Boolean) stateHolderImpl2.value;
        }
        if (stateHolderImpl3.value != null) {
            this.state.photoLoadFinished = (Boolean) stateHolderImpl3.value;
        }
        if (stateHolderImpl4.value != null) {
            this.state.asyncTasksStarted = (Boolean) stateHolderImpl4.value;
        }
        if (stateHolderImpl5.value != null) {
            this.state.isHidden = (Boolean) stateHolderImpl5.value;
        }
    }

    /**
     * Copies all five fields from the old container to the new one, so a re-created component
     * keeps its load progress, photo list and hidden flag.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        PhotoReminderComponentState photoReminderComponentState = (PhotoReminderComponentState) stateContainer;
        PhotoReminderComponentState photoReminderComponentState2 = (PhotoReminderComponentState) stateContainer2;
        photoReminderComponentState2.asyncTasksStarted = photoReminderComponentState.asyncTasksStarted;
        photoReminderComponentState2.isHidden = photoReminderComponentState.isHidden;
        photoReminderComponentState2.loadedMediaState = photoReminderComponentState.loadedMediaState;
        photoReminderComponentState2.photoLoadFinished = photoReminderComponentState.photoLoadFinished;
        photoReminderComponentState2.shouldShow = photoReminderComponentState.shouldShow;
    }
}
