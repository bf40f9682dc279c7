/*
 * Renders the camera-roll picker as a Litho component. buildComponent returns either a permission
 * error view or a flex container holding a scrolling RecyclerCollection fed by
 * MediaPickerComponentProps. The error path wins when storage write permission is missing or
 * hasPermission is false. Most props flow unchanged into the section props, while the scroll
 * listener and scroll controller go to the recycler builder. The section's empty handler is
 * created with id -865475644 and comes back through dispatchEvent, which updates the controller's
 * state controller; withContextChain and bindContextChain pass a ContextChain through tree props.
 */
package app.livingroom;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class MediaPickerComponent extends Component {
    @Comparable(type = 3)
    public boolean hasPermission;
    @Comparable(type = 3)
    public boolean showCameraRoll;

    @Comparable(type = 13)
    public MediaPickerStateListener stateListener;

    @Comparable(type = 5)
    public ImmutableList mediaItems;

    @Comparable(type = 3)
    public int sourceWidth;

    @Comparable(type = 13)
    public PickerCallbackHolder controller;

    /**
     * buildComponent uses this only as the section's column count.
     */
    @Comparable(type = 3)
    public int maxCount;

    @Comparable(type = 13)
    public ContextChain callerContext;

    @Comparable(type = 3)
    public int sourceHeight;

    /**
     * Attached to the recycler as its scroll listener, whatever the field name suggests.
     */
    @Comparable(type = 13)
    public RecyclerScrollListener cameraRollConfig;

    /**
     * Passed on as the section's cursorReference.
     */
    @Comparable(type = 13)
    public SharedCursorReference mediaPickerListener;

    /**
     * Attached to the recycler as its scroll controller.
     */
    @Comparable(type = 13)
    public RecyclerScrollController eventHandler;

    @Comparable(type = 13)
    public ValueTransformer sizeSpec;

    @Comparable(type = 13)
    public PermissionChecker permissions;

    public MediaPickerComponent() {
        super("BizMediaPickerComponent");
    }

    public final Component buildComponent(ComponentContext componentContext) {
        ValueTransformer valueTransformer = this.sizeSpec;
        PermissionChecker permissionChecker = this.permissions;
        PickerCallbackHolder pickerCallbackHolder = this.controller;
        boolean z = this.showCameraRoll;
        MediaPickerStateListener mediaPickerStateListener = this.stateListener;
        ImmutableList immutableList = this.mediaItems;
        int i = this.sourceWidth;
        boolean z2 = this.hasPermission;
        SharedCursorReference sharedCursorReference = this.mediaPickerListener;
        RecyclerScrollController recyclerScrollController = this.eventHandler;
        RecyclerScrollListener recyclerScrollListener = this.cameraRollConfig;
        int i2 = this.maxCount;
        int i3 = this.sourceHeight;
        PickerBinding permissionBinding = null;
        Integer num = null;
        // Storage write permission is checked before hasPermission. A missing permission gives
        // PERMISSION_REQUIRED plus a PickerBinding of the checker and controller, while a false
        // hasPermission alone gives NOT_ALLOWED with a null binding.
        if (!permissionChecker.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            num = VisibilityState2.PERMISSION_REQUIRED;
            permissionBinding = new PickerBinding(permissionChecker, pickerCallbackHolder);
        } else if (!z2) {
            num = VisibilityState2.NOT_ALLOWED;
        }
        // A non-null state means one of the checks failed, so the grid is never built and the
        // error component is returned in its place.
        if (num != null) {
            PermissionErrorComponent permissionErrorComponent = new PermissionErrorComponent();
            Component scopedComponent = componentContext.scopedComponent;
            // Inside a parent scope, the error component records that parent's global key as its
            // owner; otherwise the key stays unset.
            if (scopedComponent != null) {
                ((Component) permissionErrorComponent).ownerGlobalKey = scopedComponent.globalKey;
            }
            permissionErrorComponent.state = num;
            permissionErrorComponent.permissionBinding = permissionBinding;
            return permissionErrorComponent;
        }
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        RecyclerCollectionBuilder columnComponentBuilder = RecyclerCollection.create(componentContext);
        SectionContext sectionContext = new SectionContext(componentContext);
        MediaPickerComponentProps mediaPickerComponentProps = new MediaPickerComponentProps(sectionContext.androidContext);
        mediaPickerComponentProps.sizeSpec = valueTransformer;
        mediaPickerComponentProps.cursorReference = sharedCursorReference;
        mediaPickerComponentProps.sourceHeight = i3;
        mediaPickerComponentProps.stateListener = mediaPickerStateListener;
        mediaPickerComponentProps.showCameraRoll = z;
        mediaPickerComponentProps.mediaItems = immutableList;
        mediaPickerComponentProps.sourceWidth = i;
        // This id must match the case in dispatchEvent; the component context is stored as the
        // handler's only param.
        mediaPickerComponentProps.emptyHandler = ComponentUtils.newEventHandler(componentContext, -865475644, new Object[]{componentContext});
        // A new holder wrapping the controller is made on every build.
        mediaPickerComponentProps.holder = new MediaPickerHolder(pickerCallbackHolder);
        columnComponentBuilder.section(mediaPickerComponentProps);
        columnComponentBuilder.setFullSpan(true);
        ItemAnimator itemAnimator = new ItemAnimator();
        columnComponentBuilder.recycler.itemAnimator = itemAnimator;
        columnComponentBuilder.emptyComponent((EmptyComponent) EmptyComponent.create(componentContext).A00);
        ((LayoutBuilder2) columnComponentBuilder).setFlexGrow(1.0f);
        RecyclerCollection column2 = columnComponentBuilder.recycler;
        column2.clipChildren = false;
        // The grid has maxCount tiles to a row.
        mediaPickerComponentProps.columns = i2;
        ((LayoutBuilder2) columnComponentBuilder).setPadding(YogaEdge.A08, 1.0f);
        columnComponentBuilder.scrollListener(recyclerScrollListener);
        columnComponentBuilder.scrollController(recyclerScrollController);
        flexBoxBuilder.attachChild(columnComponentBuilder);
        ((LayoutBuilder2) flexBoxBuilder).setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.BACKGROUND));
        // Returns the container, whose only child is the recycler.
        return flexBoxBuilder.node;
    }

    /**
     * Builds the children's tree props from StateContainer2.copyOf of the incoming ones, adding
     * under the ContextChain key a chain made of "pi", "camera_roll" and this component's
     * callerContext.
     */
    public final StateContainer2 withContextChain(ComponentContext componentContext, StateContainer2 stateContainer2) {
        StateContainer2 copyOf = StateContainer2.copyOf(stateContainer2);
        Class<ContextChain> type = ContextChain.class;
        ContextChain chain = this.callerContext;

        copyOf.put(type, new ContextChain("pi", "camera_roll", chain));
        return copyOf;
    }

    public final void bindContextChain(StateContainer2 stateContainer2) {
        // A null container leaves callerContext as it was; otherwise callerContext takes the
        // container's ContextChain entry.
        if (stateContainer2 != null) {
            this.callerContext = (ContextChain) stateContainer2.get(ContextChain.class);
        }
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        // Events are routed by handler id; an unknown id does nothing and returns null.
        switch (eventHandler.id) {
            case -1048037474:
                // The click path reads the component context from the handler's first param and
                // passes the event on as an ErrorEvent.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -865475644: {
                // The empty-list event reaches the controller through the handler's owning
                // component. It then clears loading, shows the listener's empty state and
                // refreshes, in that order.
                PickerCallbackHolder pickerCallbackHolder = ((MediaPickerComponent) (Object) eventHandler.component).controller;
                MediaPickerStateController stateController = pickerCallbackHolder.stateController;
                stateController.loading = false;
                stateController.listener.showEmptyState();
                pickerCallbackHolder.stateController.refresh();
                return null;
            }
            default:
                return null;
        }
    }
}
