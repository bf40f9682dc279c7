/*
 * Lays out the camera roll picker and routes its touch gestures. buildLayout hands the whole
 * layout to headerRenderer when both it and mediaSource are set. Otherwise it builds a padded
 * column holding a CameraRollPickerComponent, the shared grid spec, the item decoration, the
 * scroll controller as adapter, a touch handler and a picker-grid footer. onCreateInitialState
 * creates the decoration, the controller and a last raw Y of -1, and copyState carries those
 * references forward so later layouts reuse the same objects. dispatchOnEvent tracks raw Y through
 * state updates to decide which moves touchDelegate consumes.
 */
package app.livingroom;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.TouchEvent;

import com.facebook.litho.ComponentContext;
import android.content.Context;
import android.view.MotionEvent;

import com.facebook.ipc.media.MediaItem;
import com.facebook.media.model.MediaModel;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InspirationCameraRollComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CameraRollCallbacks callbacks;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean photoOnly;

    /**
     * getStateContainer returns this per-instance state; buildLayout reads the controller and
     * decoration from it, while touch handling reads lastMotionRawY from a copy of it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CameraRollState2 state = new CameraRollState2();
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPickerCount scrollState;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSelection;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList mediaItems;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaItem selectedItem;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderRenderer headerRenderer;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaModelHolder mediaSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArViewController touchDelegate;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ToolbarHelper gestureHandler;
    /**
     * Created once when the class loads and shared by every instance, both as the column's layout
     * config and as the footer grid's.
     */
    public static final LayoutConfig transitionSpec = CameraRollComponents.createGridSpec();


    public InspirationCameraRollComponent() {
        super("InspirationCameraRollComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        ImmutableList immutableList = mediaItems;
        CameraRollCallbacks cameraRollCallbacks = callbacks;
        MediaPickerCount mediaPickerCount = scrollState;
        boolean z = photoOnly;
        boolean z2 = showSelection;
        MediaItem mediaItem = selectedItem;
        HeaderRenderer headerRenderer = this.headerRenderer;
        MediaModelHolder mediaModelHolder = mediaSource;
        RecyclerScrollController recyclerScrollController = state.eventsController;
        AbstractItemDecoration abstractItemDecoration = state.itemDecoration;

        // The header path needs both a renderer and a media source. The model's width and height
        // become the image size, and the same scroll controller and touch event id are handed to
        // the renderer.
        if (headerRenderer != null && mediaModelHolder != null) {
            ImageDimensions mediaSize = new ImageDimensions(
              mediaModelHolder.getModel().getWidth(), mediaModelHolder.getModel().getHeight());

            return headerRenderer.render(
              componentContext, mediaSize, null, recyclerScrollController,
              ComponentUtils.createEvent(componentContext, -1336101728, new Object[]{componentContext}),
              mediaPickerCount);
        }
        ColumnBuilder builderCreate = Column2.create(componentContext);
        // Half of 3dp in pixels: the right shift halves the converted value and drops any
        // remainder, so 6px gives 3px and 9px gives 4px.
        builderCreate.setPaddingPx(YogaEdge.A04,
          DimensionUtil2.dpToPx(componentContext.androidContext, 3.0F) >> 1);

        ComponentContext sectionContext = new SectionBuildContext(componentContext);
        CameraRollPickerComponent componentBuilderCreate = new CameraRollPickerComponent(sectionContext.androidContext);
        componentBuilderCreate.sourceName = "camera_roll";
        // With photoOnly set, the items are rebuilt in their original order into a new list of the
        // models that pass the "PHOTO" media-type test; mediaItems is iterated here, so it must be
        // non-null on this path.
        if (z) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = immutableList.iterator();
            while (it.hasNext()) {
                MediaModel mediaModel = (MediaModel) it.next();
                if (mediaModel.getMediaType() == "PHOTO") {
                    builder.add(mediaModel);
                }
            }
            immutableList = builder.build();
        }

        componentBuilderCreate.mediaItems = immutableList;
        componentBuilderCreate.selectedItem = mediaItem;
        componentBuilderCreate.callbacks = cameraRollCallbacks;
        componentBuilderCreate.scrollState = mediaPickerCount;
        componentBuilderCreate.photoOnly = z;
        componentBuilderCreate.showSelection = z2;

        // Wraps the same controller instance that is held in state and later passed to
        // setAdapter.
        componentBuilderCreate.eventsWrapper = new EventsControllerWrapper(recyclerScrollController);

        builderCreate.setComponent(componentBuilderCreate);

        builderCreate.setLayoutConfig(transitionSpec);
        builderCreate.setItemDecoration(abstractItemDecoration);
        builderCreate.setRecyclable(true);

        builderCreate.setFlex(1F);
        // The controller comes from state rather than props, and copyState passes its reference
        // on, so one controller instance backs every rebuilt layout.
        builderCreate.setAdapter(recyclerScrollController);
        builderCreate.setBackgroundRes(R.color.inspiration_background);

        // dispatchOnEvent matches this handler's id; args[0] is the context later used to post
        // lastMotionRawY updates.
        EventHandler eventHandler = ComponentUtils.createEvent(componentContext, -1336101728, new Object[]{componentContext});

        builderCreate.setTouchHandler(eventHandler);
        // The footer grid gets a column count of 2 when showSelection is set and 0 otherwise, with
        // attribution auto-logging off, all media types and recycling on.
        builderCreate.setFooter(CameraRollComponents.buildPickerGrid(
          new SectionBuildContext(componentContext.androidContext), z2 ? 2 : 0,
          R.color.item_selected_background, transitionSpec, abstractItemDecoration, false,
          MediaItemType.ALL, true));

        return builderCreate.build();
    }

    /**
     * Each value goes through a holder and is copied into state only when the holder's value is
     * non-null. lastMotionRawY starts at -1, the same value ACTION_UP resets it to, so a move that
     * arrives before any down compares against -1.
     */
    @Override
    public final void onCreateInitialState(ComponentContext componentContext) {
        Object value;
        StateHolder5 regularHolder = new StateHolderImpl();
        StateHolder5 objectStateHolder = new StateHolderImpl();
        StateHolder5 f = new StateHolderImpl();
        Context context = componentContext.androidContext;
        regularHolder.set(new GridItemDecoration(context, false));
        objectStateHolder.set(new RecyclerScrollController());

        f.set(-1f);

        value = regularHolder.value;
        if (value != null) {
            CameraRollState2 cameraRollState = state;
            AbstractItemDecoration abstractItemDecoration = (AbstractItemDecoration) value;
            cameraRollState.itemDecoration = abstractItemDecoration;
        }

        value = objectStateHolder.value;
        if (value != null) {
            CameraRollState2 cameraRollState = state;
            RecyclerScrollController recyclerScrollController = (RecyclerScrollController) value;
            cameraRollState.eventsController = recyclerScrollController;
        }

        value = f.value;
        if (value != null) {
            CameraRollState2 cameraRollState = state;
            Float lastMotionRaw = (Float) value;
            cameraRollState.lastMotionRawY = lastMotionRaw;
        }
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        CameraRollState2 source;
        CameraRollState2 target;
        source = (CameraRollState2) stateContainer;
        target = (CameraRollState2) stateContainer2;
        target.eventsController = source.eventsController;
        target.itemDecoration = source.itemDecoration;
        target.lastMotionRawY = source.lastMotionRawY;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final ComponentStateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        boolean bool2;
        switch(eventHandler.eventId) {
            case -1336101728:
                TouchEvent touchEvent = (TouchEvent) obj;
                InspirationCameraRollComponent inspirationCameraRollComponent = (InspirationCameraRollComponent) eventHandler.target;
                ComponentContext component = (ComponentContext) eventHandler.args[0];
                CameraRollState2 state = new CameraRollState2();

                // The state is copied into a fresh container and passed to component.A0G before
                // any field is read; the values below come from that copy.
                copyState(inspirationCameraRollComponent.state, state);
                component.A0G(state);

                ArViewController arViewController = inspirationCameraRollComponent.touchDelegate;
                // Read before a move updates it, so it still holds the previous Y. A move unboxes
                // it, so it must be non-null; onCreateInitialState sets it to -1.
                Float lastMotionRawY = state.lastMotionRawY;
                MediaPickerCount mediaPickerCount = inspirationCameraRollComponent.scrollState;
                ToolbarHelper toolbarHelper = inspirationCameraRollComponent.gestureHandler;
                MotionEvent motionEvent = touchEvent.motionEvent;

                bool2 = false;
                // Without a gestureHandler, every event goes straight to
                // touchDelegate.dispatchTouchEvent and false is returned; touchDelegate must be
                // non-null here.
                if (toolbarHelper == null) {
                    arViewController.dispatchTouchEvent(motionEvent);
                } else {
                    // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down records
                    // the raw Y, and up resets it to -1 and forwards the event unconsumed. Any
                    // other action is ignored and returns false.
                    switch (motionEvent.getActionMasked()) {
                        case 0:
                            dispatchLastMotionY(component, motionEvent.getRawY());
                            break;
                        case 1:
                            dispatchLastMotionY(component, -1f);
                            arViewController.onTouchEvent(motionEvent);
                            break;
                        case 2:
                            // Raw Y grows down the screen. With a previous Y of 400, a move to 420
                            // is downward and is consumed only when the count is 0. A move to 380
                            // is upward and is consumed only while the toolbar is inactive.
                            boolean z = motionEvent.getRawY() > lastMotionRawY;

                            dispatchLastMotionY(component, motionEvent.getRawY());
                            // Downward moves are consumed only at count 0, upward moves only while the toolbar is inactive.
                            if (z ? mediaPickerCount.count == 0 : !toolbarHelper.active) {
                                arViewController.onTouchEvent(motionEvent);
                                bool2 = true;
                            }
                            break;
                        default:
                            break;
                    }
                }

                return bool2;
            case -1048037474:
                ComponentContext component2 = (ComponentContext) eventHandler.args[0];
                ComponentUtils.handleClick(component2, (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    /**
     * Posts a synchronous state update of type Integer.MIN_VALUE, which CameraRollState2 applies
     * as lastMotionRawY. When the context has no component scope, the update is dropped and the
     * stored Y stays as it was.
     */
    private static void dispatchLastMotionY(ComponentContext context, Float f) {
        if (context.componentScope != null) {
            context.updateState(new StateUpdateRequest(Integer.MIN_VALUE, new Object[]{f}));
        }
    }
}
