/*
 * Builds the camera roll panel as a Litho component: a dark column with a close button, a centered
 * title and, below them, either an inspiration camera roll grid or a TextTabBarComponent pager.
 * buildComponent copies the props into locals and picks the child from the two media holders and a
 * feature check, while a gate check decides whether input arrives through the container's touch
 * handler or the close button's click handler. dispatchEvent serves both handlers: the touch path
 * keeps the down position and a moving flag in TouchMotionState, seeded by initTouchState and
 * changed through state updates, so a tap reaches clickListener and a vertical drag is forwarded
 * to touchListener.
 */
package app.livingroom;

import com.facebook.litho.TouchEvent;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.EventHandler;

public final class GalleryComponent extends Component {
    public GalleryComponent(Context context) {
        super("GalleryComponent");
        // The state object that initTouchState seeds, getStateContainer hands to the framework and
        // dispatchEvent copies before reading.
        touchState = new TouchMotionState();
        ServiceLocator locator = ServiceLocator.get(context);
        // buildComponent looks up the precapture feature and the gatekeeper store through this
        // snapshot.
        injector = new ScopeSnapshot(2, locator);
    }

    public final Component buildComponent(ComponentContext c) {
        ImmutableList mediaItems = this.mediaList;
        ThumbnailClickListener secondaryTab = this.rightTab;
        MediaPickerCount scrollListener = this.pagerListener;
        ToolbarHelper gestureHandler = this.selector;
        PageChangeCallback style = this.style;
        ThumbnailClickListener primaryTab = this.leftTab;
        ArViewController touchDelegate = this.touchListener;
        boolean isCameraRoll = this.isCameraRoll;
        int currentIndex = this.selectedIndex;
        int maxSelection = this.maxSelectionCount;
        boolean showPagerTabs = this.showLabel;
        MediaItem selectedItem = this.selectedMedia;
        MediaSelectionHolder headerRenderer = this.mediaSource;
        MediaModelHolder mediaSource = this.mediaCallbacks;
        ScopeSnapshot snap = this.injector;
        // Both lookups go through the injector snapshot; their results pick the child built below
        // and the input handler attached to the panel.
        PrecaptureExperiment composerFeatures = (PrecaptureExperiment) ServiceLocator.get(1, 17028, snap);
        // When this is true the container gets the touch handler and the close button gets no
        // click handler; when false only the close button's click handler is set, so exactly one
        // of the two paths into dispatchEvent is active.
        boolean withTabKeyColor = ((GatekeeperStore) ServiceLocator.get(0, 41425, snap)).isGatekeeperOpen(288986874520474L);
        // Root column; the close button, the title and the chosen child are attached to it in that
        // order, and its node is returned.
        FlexBoxBuilder builder = ContainerFactory.create(c);

        ((LayoutBuilder2) builder).setBackgroundColor(Color.parseColor("#e61c1c1c"));
        ((LayoutBuilder2) builder).setOnTouchHandler(withTabKeyColor ? ComponentUtils.createEventHandler(c, -1336101728, new Object[]{c}) : null);
        // create close button
        ComponentBuilderCBuilderShape0_0S0100000 closeButton = Image.create(c);
        closeButton.A1e(2131232062, 8);
        closeButton.A1e(2130969540, 5);
        ((LayoutBuilder2) closeButton).setHeight(60.0f);
        ((LayoutBuilder2) closeButton).setPadding(YogaEdge.A09, 10.0f);
        ((LayoutBuilder2) closeButton).setContentDescriptionRes(2131827742);
        ((LayoutBuilder2) closeButton).setClassName("android.widget.Button");
        ((LayoutBuilder2) closeButton).setClickHandler(withTabKeyColor ? null : ComponentUtils.createEventHandler(c, -1777041524, new Object[]{c}));
        ((LayoutBuilder2) closeButton).setTestKey("camera_roll_chevron");
        ((LayoutBuilder2) closeButton).setTag("camera_roll_close_button");
        builder.attachChildNode((Component) closeButton.A00);
        // create the camera roll text
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A2n(false, 3);
        int titleRes;
        // A nonzero selectedIndex is used directly as the title string resource; 0 falls back to
        // the default title resource.
        if (currentIndex != 0) {
            titleRes = currentIndex;
        } else {
            titleRes = 2131822145;
        }
        titleText.A29(titleRes, 58);
        titleText.A29(2130969540, 50);
        titleText.A28(16.0f, 24);
        ((LayoutBuilder2) titleText).setWidth(100.0f);
        ((LayoutBuilder2) titleText).setPadding(YogaEdge.A02, 15.0f);
        titleText.A2I(Layout.Alignment.ALIGN_CENTER);
        builder.attachChild(titleText);
        Component component;
        boolean hasMediaSelection;
        // Both holders must be non-null to count as a selection; a single null is treated the same
        // as none.
        if (headerRenderer != null && mediaSource != null) {
            hasMediaSelection = true;
        } else {
            hasMediaSelection = false;
        }
        // The grid is built when a selection exists or the precapture feature is off; only with no
        // selection and the feature on does the tab bar appear. For example mediaSource set but
        // mediaCallbacks null, with the feature on, gives the tab bar.
        if (hasMediaSelection || !composerFeatures.isEnabled()) {

            InspirationCameraRollComponentBuilder cameraRoll = new InspirationCameraRollComponentBuilder();
            component = cameraRoll;
            Component parent = c.parent;
            // Without a parent the owner key stays unset; the tab bar branch applies the same
            // check.
            if (parent != null) {
                component.ownerGlobalKey = parent.globalKey;
            }
            cameraRoll.mediaItems = mediaItems;
            cameraRoll.selectedItem = selectedItem;
            cameraRoll.callbacks = secondaryTab;
            cameraRoll.touchDelegate = touchDelegate;
            cameraRoll.headerRenderer = headerRenderer;
            cameraRoll.mediaSource = mediaSource;
            cameraRoll.scrollState = scrollListener;
            cameraRoll.gestureHandler = gestureHandler;
            // This caller always passes photoOnly false, whereas ThumbnailHost passes its
            // selected-tab flag.
            cameraRoll.photoOnly = false;
            cameraRoll.showSelection = showPagerTabs;
        } else {
            // The tab bar gets the Android context so its constructor can build its own injector
            // snapshot.
            TextTabBarComponent textTabBarComponent = new TextTabBarComponent(c.androidContext);
            component = textTabBarComponent;
            Component parent = c.parent;
            if (parent != null) {
                component.ownerGlobalKey = parent.globalKey;
            }
            textTabBarComponent.pagerListener = scrollListener;
            textTabBarComponent.tabBarStyle = style;
            textTabBarComponent.touchListener = touchDelegate;
            textTabBarComponent.mediaSelector = gestureHandler;
            textTabBarComponent.secondTab = secondaryTab;
            textTabBarComponent.firstTab = primaryTab;
            textTabBarComponent.tabs = mediaItems;
            // Props are renamed on the way in: isCameraRoll becomes isEnabled, maxSelectionCount
            // becomes selectedTabIndex and showLabel becomes isAnimated, while isSelected is
            // always false from this caller.
            textTabBarComponent.isEnabled = isCameraRoll;
            textTabBarComponent.selectedTabIndex = maxSelection;
            textTabBarComponent.isSelected = false;
            textTabBarComponent.isAnimated = showPagerTabs;
            Component.getAttributes(textTabBarComponent).setAlpha(1.0f);
        }
        builder.attachChildNode(component);
        return builder.node;
    }

    /**
     * Starts from parentContainer via copyOf and adds eventHandler under the
     * InspirationLogger2 key.
     */
    public final StateContainer2 collectTransitions(ComponentContext c, StateContainer2 parentContainer) {
        StateContainer2 container = StateContainer2.copyOf(parentContainer);
        container.put(InspirationLogger2.class, this.eventHandler);
        return container;
    }

    /**
     * Seeds lastMotionRawY with -1 and isActionMove with false, so an up event with no move past
     * the threshold counts as a tap. Values pass through MutableRef holders and are copied only
     * when non-null.
     */
    public final void initTouchState(ComponentContext c) {
        MutableRef holderY = new MutableRef();
        MutableRef holderAction = new MutableRef();

        holderY.set(-1.0f);
        holderAction.set(false);
        Object obj = holderY.value;
        if (obj != null) {
            touchState.lastMotionRawY = (Float) obj;
        }
        obj = holderAction.value;
        if (obj != null) {
            touchState.isActionMove = (Boolean) obj;
        }
    }

    /**
     * Copies both touch fields; dispatchEvent uses it to take a scratch copy of touchState,
     * applies pending lazy updates to that copy and reads the latest values from it.
     */
    public final void copyState(StateContainer from, StateContainer to) {
        TouchMotionState touchState2 = (TouchMotionState) from;
        TouchMotionState touchState3 = (TouchMotionState) to;
        touchState3.isActionMove = touchState2.isActionMove;
        touchState3.lastMotionRawY = touchState2.lastMotionRawY;
    }

    public final boolean canHaveState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return touchState;
    }

    /**
     * Handles the close button click, the container touch and the click event handlers.
     */
    public final Object dispatchEvent(EventHandler componentEvent, Object obj) {
        // Each case matches the event type id given when the handler was created: -1777041524 is
        // the close button click and -1336101728 the container touch, while -1048037474 passes an
        // ErrorEvent to ComponentUtils.handleClickEvent.
        switch (componentEvent.type) {
            case -1777041524: {
                ViewEvent viewEvent = (ViewEvent) obj;

                View view = viewEvent.view;
                GalleryComponent galleryComponent = (GalleryComponent) (Object) componentEvent.component;
                // The close click is handed to clickListener with the clicked view.
                galleryComponent.clickListener.onClick(view);
                return null;
            }
            case -1336101728: {
                TouchEvent holder = (TouchEvent) obj;
                // params[0] is the ComponentContext stored when buildComponent created the touch
                // handler.
                ComponentContext c = (ComponentContext) componentEvent.params[0];

                View view = holder.view;
                MotionEvent touchEvent = holder.motionEvent;

                GalleryComponent galleryComponent = (GalleryComponent) (Object) componentEvent.component;
                TouchMotionState copy = new TouchMotionState();
                copyState(galleryComponent.touchState, copy);
                // Pending lazy updates land on the copy, so lastMotionRawY and isActionMove below
                // include them.
                c.applyLazyStateUpdates(copy);

                ArViewController touchListener = galleryComponent.touchListener;

                View.OnClickListener clickHandler = galleryComponent.clickListener;
                Float lastMotionRawY = copy.lastMotionRawY;
                Boolean isActionMove = copy.isActionMove;
                boolean handled = false;

                // getActionMasked values 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
                switch (touchEvent.getActionMasked()) {
                    // On down the raw Y is stored and the moving flag cleared; both updates are
                    // skipped when the context has no parent.
                    case 0: {
                        Float touchStarted = touchEvent.getRawY();
                        if (c.parent != null) {
                            c.dispatchStateUpdate(new StateUpdate(-2147483647, new Object[]{touchStarted}));
                        }
                        Boolean moving = false;
                        if (c.parent != null) {
                            c.dispatchStateUpdate(new StateUpdate(Integer.MIN_VALUE, new Object[]{moving}));
                        }
                        handled = true;
                        break;
                    }
                    case 1: {
                        // A gesture that never crossed the move threshold is a tap and goes to
                        // clickListener; after a drag the up event goes to
                        // touchListener.onTouchEvent instead.
                        if (!isActionMove) {
                            clickHandler.onClick(view);
                            handled = true;
                            break;
                        }
                        touchListener.onTouchEvent(touchEvent);
                        handled = true;
                        break;
                    }
                    case 2:
                        // A vertical move beyond the threshold is passed on as a drag
                        if (Math.abs(touchEvent.getRawY() - lastMotionRawY.floatValue()) > 5.0f) {
                            // Distance is measured from the down position, since moves never
                            // update lastMotionRawY. Example: down at 400 then a move to 403
                            // differs by 3, which is not over 5, so the move is just consumed; a
                            // move to 410 differs by 10, so it is forwarded, the moving flag is
                            // set and handled stays false.
                            touchListener.dispatchTouchEvent(touchEvent);
                            Boolean moving = true;
                            if (c.parent != null) {
                                c.dispatchStateUpdate(new StateUpdate(Integer.MIN_VALUE, new Object[]{moving}));
                            }
                            break;
                        }
                        handled = true;
                        break;
                    // Any other action, such as cancel, is reported as handled and changes
                    // nothing.
                    default:
                        handled = true;
                        break;
                }
                // Tells the framework whether the touch was consumed; it is false only for a move
                // past the threshold.
                return handled;
            }
            case -1048037474:
                ComponentUtils.handleClickEvent((ComponentContext) componentEvent.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaModelHolder mediaCallbacks;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaSelectionHolder mediaSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public InspirationLogger2 eventHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PageChangeCallback style;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ToolbarHelper selector;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaPickerCount pagerListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArViewController touchListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThumbnailClickListener leftTab;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThumbnailClickListener rightTab;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList mediaList;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaItem selectedMedia;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCameraRoll;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLabel;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxSelectionCount;

    /**
     * Receives both the close button click and a tap through the touch path, each time with the
     * touched view.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;

    /**
     * The only field without a Comparable annotation; it is set once in the constructor.
     */
    public ScopeSnapshot injector;

    /**
     * The object returned by getStateContainer and copied by copyState in dispatchEvent.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public TouchMotionState touchState;
}
