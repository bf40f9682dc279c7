/*
 * Renders a notification as a native template cell in Litho, using the same hide gating, press
 * highlight and input handling as NotificationsComponent but without a child row. createComponent
 * hands the story's payload to a builder from ComponentBuilderFactory2, attaches five handlers
 * whose ids dispatchOnEvent switches on, and sets a NotificationClickListener for the story. Taps
 * call the action handler directly and touches set the press flag. Long presses pass a
 * NativeTemplateCellActions relay to NotificationClickHandler. The hide flag uses update id 0 and
 * the press flag id 1, the reverse of NotificationsComponent.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.graphql.model.GraphQLFeedback;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class NotificationsNativeTemplateCellComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler stateUpdater;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionCallback4 actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotificationItem story;

    /**
     * Created with a size of 4. The getService calls here pass first arguments 0 through 3.
     */
    public ScopeSnapshot dependencies;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private NativeTemplateCellState state = new NativeTemplateCellState();

    public NotificationsNativeTemplateCellComponent(Context context) {
        super("NotificationsNativeTemplateCellComponent");
        this.dependencies =  new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    public final Component createComponent(ComponentContext componentContext) {

        NotificationItem story = this.story;
        ScopeSnapshot dependencies = this.dependencies;
        NotificationsGatekeeper gatekeeper = (NotificationsGatekeeper) ServiceLocator.getService(0, 8782, dependencies);
        ExperimentGatekeeper gatekeeper2 = (ExperimentGatekeeper) ServiceLocator.getService(3, 8783, dependencies);
        NativeTemplateCellState state = this.state;
        boolean isPressed = state.isPressed;
        boolean shouldHide = state.shouldHideNotif;

        // Returns null only when shouldHideNotif is true and at least one of the two gates is on.
        if (!shouldHide || (!gatekeeper.isEnabled() && !gatekeeper2.isEnabled())) {
            
            // story must be non-null once rendering starts, because getPayload is called on it
            // before any check.
            Object payload = story.getPayload();

            ComponentBuilderCBuilderShape1_0S0300000 componentBuilderCBuilderShape1_0S0300000 = ComponentBuilderFactory2.create(componentContext);
            

            // These ids match the cases in dispatchOnEvent. The focus and unfocus handlers carry
            // the story but are ignored there.
            EventHandler eventHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setOnClickHandler(eventHandler);
            
            EventHandler eventHandler2 = ComponentUtils.newEventHandler(componentContext, 71235917, new Object[]{componentContext});
            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setOnLongClickHandler(eventHandler2);
            
            EventHandler eventHandler3 = ComponentUtils.newEventHandler(componentContext, -1336101728, new Object[]{componentContext});
            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setOnTouchHandler(eventHandler3);
            
            EventHandler eventHandler4 = ComponentUtils.newEventHandler(componentContext, 449465469, new Object[]{componentContext, story});
            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setOnFocusChangedHandler(eventHandler4);
            
            EventHandler eventHandler5 = ComponentUtils.newEventHandler(componentContext, 1831216708, new Object[]{componentContext, story});
            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setOnUnfocusHandler(eventHandler5);
            

            ((LayoutBuilder2) componentBuilderCBuilderShape1_0S0300000).setBackground(BackgroundColorProvider.create(isPressed ? ColorResolver2.resolve(componentContext.androidContext, ColorToken.NON_MEDIA_PRESSED_FIX_ME) : 0));
            
            // The listener is stored on builder.A02 after a cast to ComponentBuilderFactory2, so
            // A02 must be of that type or the cast throws.
            NotificationClickListener notificationClickListener = new NotificationClickListener(story);
            ((ComponentBuilderFactory2) componentBuilderCBuilderShape1_0S0300000.A02).clickListener = notificationClickListener;
            // The payload object is passed to A1g as-is, and A1d builds the component that is
            // returned.
            componentBuilderCBuilderShape1_0S0300000.A1g(payload);
            return componentBuilderCBuilderShape1_0S0300000.A1d();
        }
        return null;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventData) {
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) eventData;
                HasEventDispatcher notificationsComponent = eventHandler.holder;
                View view = clickEvent.view;
                NotificationItem item = ((NotificationsNativeTemplateCellComponent) (Object) notificationsComponent).story;
                ActionCallback4 handler = ((NotificationsNativeTemplateCellComponent) (Object) notificationsComponent).actionHandler;
                // Unlike NotificationsComponent, there is no pending-action gate, so every tap
                // reaches onClick. The trace section is closed even if the handler cast throws.
                TraceSection.beginSection("NotificationsNativeTemplateCellComponentSpec.onClick");
                try {
                    ((NotificationClickActionHandler) handler).onClick(view, item);
                    return null;
                } finally {
                    TraceSection.endSection();
                }
            case -1336101728:
                TouchEvent touchEvent = (TouchEvent) eventData;
                ComponentContext componentContext = (ComponentContext) eventHandler.arguments[0];
                int action = touchEvent.motionEvent.getAction();
                // Codes 0, 1 and 3 are the MotionEvent constants ACTION_DOWN, ACTION_UP and
                // ACTION_CANCEL. Only those three change the flag, as in NotificationsComponent.
                boolean isPressed = action == 0;
                boolean shouldUpdate = isPressed != (action == 1 || action == 3);
                if (shouldUpdate && componentContext.parentComponent != null) {
                    // Update id 1 is isPressed in this component.
                    componentContext.updateState(new StateUpdate(1, isPressed), "updateState:NotificationsNativeTemplateCellComponent.updateIsPressed");
                }
                // Returning false reports the touch as not handled.
                return false;
            case -1048037474:
                // Forwards the ErrorEvent with the context saved as the handler's first argument.
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.arguments[0], (ErrorEvent) eventData);
                return null;
            case 71235917:
                ViewEventInfo viewEventInfo = (ViewEventInfo) eventData;
                HasEventDispatcher notificationsComponent2 = eventHandler.holder;
                ComponentContext componentContext2 = (ComponentContext) eventHandler.arguments[0];
                View view2 = viewEventInfo.view;
                EventHandler eventHandler2 = ((NotificationsNativeTemplateCellComponent) (Object) notificationsComponent2).stateUpdater;
                NotificationItem item2 = ((NotificationsNativeTemplateCellComponent) (Object) notificationsComponent2).story;
                ActionCallback4 handler2 = ((NotificationsNativeTemplateCellComponent) (Object) notificationsComponent2).actionHandler;    
                NotificationClickHandler logger2 = (NotificationClickHandler) ServiceLocator.getService(1, 25322, this.dependencies);
                MainThreadHolder metrics2 = (MainThreadHolder) ServiceLocator.getService(2, 25377, this.dependencies);
                // The relay pairs the holder's stateUpdater with this handler's saved context.
                // item2 must be non-null, since its key and tag are read directly.
                NativeTemplateCellActions notificationsActions2 = new NativeTemplateCellActions(eventHandler2, componentContext2);
                String key2 = item2.getKey();
                String objectId2 = item2.getTag();
                NotificationUpdater notificationUpdater2 = new NotificationUpdater(metrics2, key2, objectId2, notificationsActions2);
               
                logger2.handleClick(item2, view2, notificationUpdater2, (NotificationClickActionHandler) handler2);
                // Returning true reports the long press as handled.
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
        NotificationsNativeTemplateCellComponent notificationsComponent = (NotificationsNativeTemplateCellComponent) super.makeCopy();
        // The copy gets its own NativeTemplateCellState, so its flags change independently of this
        // instance.
        notificationsComponent.state = new NativeTemplateCellState();
        return notificationsComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Both flags start false. A field is assigned only when its holder's value is non-null.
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
     * Copies both flags from the previous container into the new one, keeping press and hide
     * state.
     */
    public final void transferState(StateContainer from, StateContainer to) {
        NativeTemplateCellState s1 = (NativeTemplateCellState) from;
        NativeTemplateCellState s2 = (NativeTemplateCellState) to;
        s2.isPressed = s1.isPressed;
        s2.shouldHideNotif = s1.shouldHideNotif;
    }
}
