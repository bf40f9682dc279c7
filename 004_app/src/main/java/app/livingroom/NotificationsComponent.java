/*
 * Renders one notification row as a Litho component and handles its input. createComponent returns
 * null while the hide flag is set and either gate is on. Otherwise it builds a container whose
 * background follows seen and press state, holding a row with a reactions child, an actions child
 * and, for inline-eligible stories, a button. Handlers attached to the container come back through
 * dispatchOnEvent by id. Taps go to the action handler, touches toggle the press flag, and long
 * presses and the button pass a NotificationsActions relay to NotificationClickHandler.
 * computeState, transferState and makeShallowCopy manage the two flags in NotificationsState.
 */
package app.livingroom;
import android.view.MotionEvent;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class NotificationsComponent extends Component {
    /**
     * Not read during layout. The long-click and button cases wrap it in NotificationsActions,
     * which dispatches DismissEvent through it.
     */
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler stateUpdater;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public com.facebook.graphql.model.GraphQLFeedback feedback;
    /**
     * Each click case casts this to NotificationClickActionHandler, so any other ActionCallback4
     * makes those casts throw ClassCastException.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionCallback4 actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotificationItem story;

    /**
     * Created with a size of 5. The getService calls in this class pass first arguments 0 through
     * 4 against it.
     */
    public ScopeSnapshot dependencies;
    /**
     * Holds isPressed, written under update id 0 by the touch case, and shouldHideNotif, written
     * under id 1 by NotificationsActions.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private NotificationsState state = new NotificationsState();

    public NotificationsComponent(Context context) {
        super("NotificationsComponent");
        this.dependencies =  new ScopeSnapshot(5, ServiceLocator.get(context));
    }

    public final Component createComponent(ComponentContext componentContext) {

        NotificationItem story = this.story;
        ActionCallback4 handler = this.actionHandler;
        ScopeSnapshot dependencies = this.dependencies;
        NotificationsGatekeeper gatekeeper = (NotificationsGatekeeper) ServiceLocator.getService(1, 8782, dependencies);
        ExperimentGatekeeper gatekeeper2 = (ExperimentGatekeeper) ServiceLocator.getService(4, 8783, dependencies);
        NotificationsState state = this.state;
        boolean isPressed = state.isPressed;
        boolean shouldHide = state.shouldHideNotif;

        // Worked case: shouldHide true with only the second gate on gives !true || (true &&
        // false), which is false, so null is returned. With shouldHide false, the row always
        // renders.
        if (!shouldHide || (!gatekeeper.isEnabled() && !gatekeeper2.isEnabled())) {

            // Background choice starts with a default resource. It is replaced when the handler is
            // an unseen-only UnseenActionCallback and the story's seen count is below 1. The
            // seen-state check below can replace it again, and it wins when both apply.
            int i = 2131099853;
            if (handler instanceof UnseenActionCallback) {
                UnseenActionCallback unseenActionCallback = (UnseenActionCallback) handler;
                if (unseenActionCallback.unseenOnly && story != null && story.getSeenCount() < 1) {
                    i = 2131100165;
                }
            }
            
            // A null story skips both checks and keeps the default resource.
            if (story != null && GraphQLStorySeenState.A01.equals(story.getSeenState())) {
                i = 2131099718;
            }

            FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
            
            ((LayoutBuilder2) containerBuilder).setBackgroundRes(i);
            
            // The pressed color is set after the background resource and takes its place only
            // while isPressed is true.
            if (isPressed) {
                ((LayoutBuilder2) containerBuilder).setBackground(BackgroundColorProvider.create(ColorResolver2.resolve(componentContext.androidContext, ColorToken.NON_MEDIA_PRESSED_FIX_ME)));
            }

            // Each id given to newEventHandler here must match a case in dispatchOnEvent. The
            // focus and unfocus handlers also carry the story, but their cases return null without
            // reading it.
            EventHandler eventHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
            ((LayoutBuilder2) containerBuilder).setOnClickHandler(eventHandler);
            
            EventHandler eventHandler2 = ComponentUtils.newEventHandler(componentContext, 71235917, new Object[]{componentContext});
            ((LayoutBuilder2) containerBuilder).setOnLongClickHandler(eventHandler2);
            
            EventHandler eventHandler3 = ComponentUtils.newEventHandler(componentContext, -1336101728, new Object[]{componentContext});
            ((LayoutBuilder2) containerBuilder).setOnTouchHandler(eventHandler3);
            
            EventHandler eventHandler4 = ComponentUtils.newEventHandler(componentContext, 449465469, new Object[]{componentContext, story});
            ((LayoutBuilder2) containerBuilder).setOnFocusChangedHandler(eventHandler4);
            
            EventHandler eventHandler5 = ComponentUtils.newEventHandler(componentContext, 1831216708, new Object[]{componentContext, story});
            ((LayoutBuilder2) containerBuilder).setOnUnfocusHandler(eventHandler5);

            FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
            ((LayoutBuilder2) rowBuilder).setFlex(0.0f);
            rowBuilder.applyAlignItems(YogaAlign.A05);

            // The children are constructed directly rather than through builders, so owner key,
            // props and margins are assigned by hand below.
            NotificationReactionsComponent feedbackComponent = new NotificationReactionsComponent(componentContext.androidContext);
            
            com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
            
            Component parentComponent = componentContext.parentComponent;
            
            // With no parent component, ownerGlobalKey is left unassigned.
            if (parentComponent != null) {
                ((Component) feedbackComponent).ownerGlobalKey = parentComponent.globalKey;
            }

            feedbackComponent.item = story;

            YogaEdge edge = YogaEdge.VERTICAL;
            // The same dimension resource gives both children their vertical margin. The second
            // dimension is a start margin on the feedback child but a horizontal margin on the
            // actions child.
            int dimensionPixelSize = resourceResolver.getDimensionPixelSize(2132082696);
            CommonProps layoutBuilder = Component.getCommonProps(feedbackComponent);
            layoutBuilder.setMargin(edge, dimensionPixelSize);
            int dimensionPixelSize2;
            dimensionPixelSize2 = resourceResolver.getDimensionPixelSize(2132082719);
            layoutBuilder.setMargin(YogaEdge.START, dimensionPixelSize2);
            rowBuilder.attachChildNode(feedbackComponent);

            NotificationActionsComponent actionsComponent = new NotificationActionsComponent(componentContext.androidContext);
            com.facebook.litho.ResourceResolver resourceResolver2 = componentContext.resourceResolver;
           
            Component parentComponent2 = componentContext.parentComponent;
            
            if (parentComponent2 != null) {
                ((Component) actionsComponent).ownerGlobalKey = parentComponent2.globalKey;
            }

            actionsComponent.callback = handler;
            actionsComponent.item = story;
            int dimensionPixelSize3 = resourceResolver2.getDimensionPixelSize(2132082696);
            CommonProps actionsLayoutBuilder = Component.getCommonProps(actionsComponent);
            actionsLayoutBuilder.setMargin(edge, dimensionPixelSize3);
            actionsLayoutBuilder.setMargin(YogaEdge.HORIZONTAL, resourceResolver2.getDimensionPixelSize(2132082719));

            rowBuilder.attachChildNode(actionsComponent);

            ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = null;

            // buttonBuilder stays null unless NotificationClickHandler.isInlineEligible accepts
            // the story.
            if (NotificationClickHandler.isInlineEligible(story)) {
                ComponentBuilderCBuilderShape0_0S0100000 viewProfileButton = ButtonComponentBuilder2.create(componentContext);
                viewProfileButton.A0Y(2131826782);
                viewProfileButton.A1e(2132149175, 8);
                viewProfileButton.A1e(2130969537, 5);
                viewProfileButton.A1F(YogaEdge.HORIZONTAL, 8.0f);
                
                EventHandler viewProfileEventHandler = ComponentUtils.newEventHandler(componentContext, -287785551, new Object[]{componentContext});
                viewProfileButton.A04(viewProfileEventHandler);
                
                buttonBuilder = viewProfileButton;
            }
            rowBuilder.attachChild(buttonBuilder);
           
            // Only the row is added to the container. The two children and the button sit inside
            // the row.
            containerBuilder.attachChildNode(rowBuilder.node);

            return containerBuilder.node;
        }
        return null;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventData) {
        // Cases match the ids passed to newEventHandler in createComponent. Unlisted ids return
        // null.
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) eventData;
                HasEventDispatcher notificationsComponent = eventHandler.holder;
                View view = clickEvent.view;
                // Props are read from the handler's holder, the component instance that created
                // the handler, rather than from this.
                NotificationItem item = ((NotificationsComponent) (Object) notificationsComponent).story;
                ActionCallback4 handler = ((NotificationsComponent) (Object) notificationsComponent).actionHandler;
                GatekeeperStore2 store2 = (GatekeeperStore2) ServiceLocator.getService(0, 49377, this.dependencies);
                TraceSection.beginSection("NotificationsComponentSpec.onClick");
                try {
                    // With this gate on, a tap acts only while the handler reports a pending
                    // action. The pending flag is cleared before onClick, so a repeated tap before
                    // it is set again does nothing.
                    if (store2.isEnabled(716, false)) {
                        NotificationClickActionHandler actionHandler = (NotificationClickActionHandler) handler;
                        if (actionHandler.isActionPending()) {
                            actionHandler.setActionPending(false);
                            actionHandler.onClick(view, item);
                        }
                    } else {
                        ((NotificationClickActionHandler) handler).onClick(view, item);
                    }
                    return null;
                } finally {
                    // Runs on every exit, including a ClassCastException from the handler cast.
                    TraceSection.endSection();
                }
            case -1336101728:
                TouchEvent touchEvent = (TouchEvent) eventData;
                ComponentContext componentContext = (ComponentContext) eventHandler.arguments[0];
                // DOWN gives true !=
                // false, UP gives false != true, and MOVE gives false != false. So only DOWN,
                // UP and CANCEL update isPressed.
                int action = touchEvent.motionEvent.getAction();
                boolean isPressed = action == MotionEvent.ACTION_DOWN;
                boolean shouldUpdate = isPressed != (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
                if (shouldUpdate && componentContext.parentComponent != null) {
                    // Update id 0 is isPressed in this component.
                    componentContext.updateState(new StateUpdate(0, isPressed), "updateState:NotificationsComponent.updateIsPressed");
                }
                // Returning false reports the touch as not handled.
                return false;
            case -1048037474:
                // Forwards the ErrorEvent to ComponentUtils.dispatchEvent, using the context saved
                // as the handler's first argument.
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.arguments[0], (ErrorEvent) eventData);
                return null;
            case -287785551:
                ClickEvent clickEvent2 = (ClickEvent) eventData;
                HasEventDispatcher notificationsComponent2 = eventHandler.holder;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.arguments[0];
                View view2 = clickEvent2.view;
                EventHandler eventHandler2 = ((NotificationsComponent) (Object) notificationsComponent2).stateUpdater;

                NotificationItem item2 = ((NotificationsComponent) (Object) notificationsComponent2).story;
                ActionCallback4 handler2 = ((NotificationsComponent) (Object) notificationsComponent2).actionHandler;
                NotificationClickHandler logger = (NotificationClickHandler) ServiceLocator.getService(2, 25322, this.dependencies);
                MainThreadHolder metrics2 = (MainThreadHolder) ServiceLocator.getService(3, 25377, this.dependencies);
                // The relay pairs the holder's stateUpdater with the context saved in this
                // handler. Its dismiss and toggle calls therefore dispatch through that handler or
                // update state in that context.
                NotificationsActions notificationsActions = new NotificationsActions(eventHandler2, componentContext2);
                // item2 must be non-null, because getKey and getTag are called on it directly.
                String key = item2.getKey();
                String objectId = item2.getTag();
                NotificationUpdater notificationUpdater = new NotificationUpdater(metrics2, key, objectId, notificationsActions);
                logger.handleClick(item2, view2, notificationUpdater, (NotificationClickActionHandler) handler2);
                return null;
            // Runs the same steps as the button case but returns true instead of null.
            case 71235917:
                ViewEventInfo viewEventInfo = (ViewEventInfo) eventData;
                HasEventDispatcher notificationsComponent3 = eventHandler.holder;
                ComponentContext componentContext3 = (ComponentContext) eventHandler.arguments[0];
                View view3 = viewEventInfo.view;
                EventHandler eventHandler3 = ((NotificationsComponent) (Object) notificationsComponent3).stateUpdater;
                NotificationItem item3 = ((NotificationsComponent) (Object) notificationsComponent3).story;
                ActionCallback4 handler3 = ((NotificationsComponent) (Object) notificationsComponent3).actionHandler;
                NotificationClickHandler logger2 = (NotificationClickHandler) ServiceLocator.getService(2, 25322, this.dependencies);
                MainThreadHolder metrics3 = (MainThreadHolder) ServiceLocator.getService(3, 25377, this.dependencies);
                NotificationsActions notificationsActions2 = new NotificationsActions(eventHandler3, componentContext3);
                String key2 = item3.getKey();
                String objectId2 = item3.getTag();
                NotificationUpdater notificationUpdater2 = new NotificationUpdater(metrics3, key2, objectId2, notificationsActions2);
                logger2.handleClick(item3, view3, notificationUpdater2, (NotificationClickActionHandler) handler3);
                return true;
            // Focus and unfocus events are accepted and ignored.
            case 449465469:
                return null;
            case 1831216708:
                return null;
            default:
                return null;
        }
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        NotificationsComponent notificationsComponent = (NotificationsComponent) super.makeCopy();
        // The copy gets its own NotificationsState object, so changing the flags on one does not
        // affect the other.
        notificationsComponent.state = new NotificationsState();
        return notificationsComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Both flags start false. Each holder is set to Boolean false, and a field is assigned only
     * when its holder's value is non-null.
     */
    public final void computeState(ComponentContext componentContext) {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        StateHolder5 stateHolder5a = new StateHolderImpl();
        Boolean initial = false;
        stateHolder5.set(initial);
        stateHolder5a.set(initial);
        Object obj = stateHolder5.value;
        if (obj != null) {
            this.state.isPressed = ((Boolean) obj).booleanValue();
        }
        Object obj2 = stateHolder5a.value;
        if (obj2 != null) {
            this.state.shouldHideNotif = ((Boolean) obj2).booleanValue();
        }
    }

    /**
     * Copies both flags from the previous container into the new one, so press and hide state
     * carry over.
     */
    public final void transferState(StateContainer from, StateContainer to) {
        NotificationsState s1 = (NotificationsState) from;
        NotificationsState s2 = (NotificationsState) to;
        s2.isPressed = s1.isPressed;
        s2.shouldHideNotif = s1.shouldHideNotif;
    }
}
