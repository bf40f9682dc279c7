/*
 * Litho component for one row of a group-moderation list: a profile row with the member's name,
 * description and picture, plus a button that adds or removes the member as a group moderator. The
 * props are the public comparable fields. ModeratorState holds the member-event subscriber,
 * whether the member is a moderator and whether the button is enabled. createInitialState fills
 * that state from the props, transferState carries it across rebuilds, and onCreateLayout reads
 * it. Events reach dispatchOnEvent by handler id: visibility toggles the subscription, a full
 * impression is logged, and a tap disables the button, then starts the add or remove request.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class GroupModerationUpsellTopFanRowComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profilePictureUri;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String memberId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String memberName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String memberDescription;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean memberIsModerator;
    /**
     * Holds the service locator captured in the constructor; every ServiceLocator.resolve call in
     * dispatchOnEvent reads from it.
     */
    public ScopeSnapshot injectionScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ModeratorState state;

    public GroupModerationUpsellTopFanRowComponent(Context context) {
        super("GroupModerationUpsellTopFanRow");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectionScope = new ScopeSnapshot(4, serviceLocator);
        // Each instance starts with an empty state container; createInitialState is what fills it.
        this.state = new ModeratorState();
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        ModeratorState moderatorState = this.state;
        // The moderator flag comes from state, not from memberIsModerator directly; that prop only
        // seeds the state in createInitialState.
        boolean isModerator = moderatorState.isModerator;
        boolean isButtonEnabled = moderatorState.isButtonEnabled;
        String name = this.memberName;
        String description = this.memberDescription;
        String pictureUri = this.profilePictureUri;
        ComponentBuilderCBuilderShape0_0S0100000 rowBuilder = ProfileRowComponent.create(componentContext);
        rowBuilder.A1m(name, 3);
        rowBuilder.A1m(description, 1);
        Uri uri = Uri.parse(pictureUri);
        ((ProfileRowComponent) rowBuilder.A00).thumbnailUri = uri;
        rowBuilder.A1e(2, 15);
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ModeratorButtonComponent.create(componentContext);
        ((ComponentBuilder) buttonBuilder).enabled(isButtonEnabled);
        ((ModeratorButtonComponent) buttonBuilder.A02).checkedType = 8194;
        ((ModeratorButtonComponent) buttonBuilder.A02).type = 4098;
        ((ModeratorButtonComponent) buttonBuilder.A02).icon = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveDrawable(2131233534);
        ((ModeratorButtonComponent) buttonBuilder.A02).selectedIcon = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveDrawable(2131232038);
        ((ModeratorButtonComponent) buttonBuilder.A02).label = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveString(2131821475);
        ((ModeratorButtonComponent) buttonBuilder.A02).contentDescription = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveString(2131821475);
        // addMode and the button text both follow the state flag: a member who is not a moderator
        // gets addMode true and one string, a moderator gets addMode false and the other.
        Boolean addMode = !isModerator;
        ((ModeratorButtonComponent) buttonBuilder.A02).addMode = addMode;
        ((ModeratorButtonComponent) buttonBuilder.A02).text = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveString(isModerator ? 2131830279 : 2131821480);
        // This handler id is matched in dispatchOnEvent; the component context travels as
        // params[0] and is used there for state updates.
        EventHandler clickHandler = ComponentUtils.newEventHandler(componentContext, 779054693, new Object[]{componentContext});
        ((ModeratorButtonComponent) buttonBuilder.A02).clickHandler = clickHandler;
        ((ComponentBuilder) buttonBuilder).paddingDip(YogaEdge.A06, 12.0F);
        ((ComponentBuilder) buttonBuilder).marginDip(YogaEdge.A09, 4.0F);
        ((ComponentBuilder) buttonBuilder).marginDip(YogaEdge.A04, 5.0F);
        ComponentBuilder.checkArgs(3, (BitSet) buttonBuilder.A00, (String[]) buttonBuilder.A01);
        // The button is attached inside the profile row, and the row becomes the container's only
        // child.
        rowBuilder.A1k((ModeratorButtonComponent) buttonBuilder.A02);
        LayoutBuilder2 containerBuilder = Container.create(componentContext);
        containerBuilder.child((ProfileRowComponent) rowBuilder.A00);
        ((ComponentBuilder) containerBuilder).visibleHandler(ComponentUtils.newEventHandler(componentContext, 1803022739, new Object[]{componentContext}));
        ((ComponentBuilder) containerBuilder).invisibleHandler(ComponentUtils.newEventHandler(componentContext, -1932591986, new Object[]{componentContext}));
        ((ComponentBuilder) containerBuilder).fullImpressionHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        return containerBuilder.component;
    }

    /**
     * Each value passes through its own holder before being copied into state; a holder left null
     * leaves the matching state field untouched.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 subscriberStateHolder = new StateHolderImpl();
        StateHolder5 isModeratorStateHolder = new StateHolderImpl();
        StateHolder5 isButtonEnabledStateHolder = new StateHolderImpl();
        String groupId = this.groupId;
        String memberId = this.memberId;
        boolean z = this.memberIsModerator;
        // The subscriber is created here once per state and bound to groupId, memberId and the
        // component context.
        subscriberStateHolder.set(new ModeratorMemberSubscriber(groupId, memberId, true, componentContext));
        isModeratorStateHolder.set(Boolean.valueOf(z));
        // The button starts enabled; the click path disables it through updateIsButtonEnabled.
        isButtonEnabledStateHolder.set(Boolean.valueOf(true));
        Object subscriber = subscriberStateHolder.value;
        if (subscriber != null) {
            this.state.groupModeratorMemberEventSubscriber = (MemberEventSubscriber) subscriber;
        }
        Object isModerator = isModeratorStateHolder.value;
        if (isModerator != null) {
            this.state.isModerator = (Boolean) isModerator;
        }
        Object isButtonEnabled = isButtonEnabledStateHolder.value;
        if (isButtonEnabled != null) {
            this.state.isButtonEnabled = (Boolean) isButtonEnabled;
        }
    }

    public final boolean hasState() {
        return true;
    }

    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ModeratorState moderatorState = (ModeratorState) stateContainer;
        ModeratorState moderatorState2 = (ModeratorState) stateContainer2;
        // All three fields are copied from the previous container to the new one, so the
        // subscriber stays the instance that was subscribed while visible and unsubscribe later
        // gets that same object.
        moderatorState2.groupModeratorMemberEventSubscriber = moderatorState.groupModeratorMemberEventSubscriber;
        moderatorState2.isButtonEnabled = moderatorState.isButtonEnabled;
        moderatorState2.isModerator = moderatorState.isModerator;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Component makeShallowCopy() {
        GroupModerationUpsellTopFanRowComponent groupModerationUpsellTopFanRowComponent = (GroupModerationUpsellTopFanRowComponent) super.makeShallowCopy();
        // The copy gets its own empty state container instead of sharing this one, so state
        // written to one instance never lands in the other.
        groupModerationUpsellTopFanRowComponent.state = new ModeratorState();
        return groupModerationUpsellTopFanRowComponent;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Invisible: unsubscribe the subscriber held in the dispatching component's state.
            case -1932591986: {
                MemberEventSubscriber memberEventSubscriber = ((GroupModerationUpsellTopFanRowComponent) (Object) eventHandler.dispatcher).state.groupModeratorMemberEventSubscriber;
                ((MemberEventSubscriptions) ServiceLocator.resolve(0, 8920, this.injectionScope)).unsubscribe(memberEventSubscriber);
                return null;
            }
            // Full impression: log it for the dispatching component's group and member through the
            // moderation service.
            case -1351902487: {
                GroupModerationUpsellTopFanRowComponent component = (GroupModerationUpsellTopFanRowComponent) (Object) eventHandler.dispatcher;
                String groupId = component.groupId;
                String memberId = component.memberId;
                ((ModeratorService) ServiceLocator.resolve(3, 17421, this.injectionScope)).logImpression(groupId, memberId);
                return null;
            }
            // Error events are forwarded with the context stored as params[0].
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Tap: the current state flag picks remove or add; both error handlers are built with
            // the position, logger and ids, though only the matching one is used.
            case 779054693: {
                EventDispatcher dispatcher = eventHandler.dispatcher;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                GroupModerationUpsellTopFanRowComponent component = (GroupModerationUpsellTopFanRowComponent) (Object) dispatcher;
                String groupId = component.groupId;
                String memberId = component.memberId;
                String memberName = component.memberName;
                Integer position = component.position;
                ScopeSnapshot injectionScope = this.injectionScope;
                GroupModerationActions groupModerationActions = (GroupModerationActions) ServiceLocator.resolve(1, 17492, injectionScope);
                ModerationLogger moderationLogger = (ModerationLogger) ServiceLocator.resolve(2, 17471, injectionScope);
                boolean isModerator = component.state.isModerator;
                AddModeratorErrorHandler addModeratorErrorHandler = new AddModeratorErrorHandler(componentContext, position, moderationLogger, groupId, memberId);
                RemoveModeratorErrorHandler removeModeratorErrorHandler = new RemoveModeratorErrorHandler(componentContext, position, moderationLogger, groupId, memberId);
                // The button is disabled before either request is sent; the update is queued
                // asynchronously and skipped when the context has no component scope.
                updateIsButtonEnabled(componentContext, false);
                // A moderator is removed; anyone else is added, and the add call also passes
                // memberName.
                if (isModerator) {
                    groupModerationActions.moderationClient.removeModerator(groupId, memberId, new ModeratorRemovedCallback(groupModerationActions), new RemoveModeratorErrorCallback(removeModeratorErrorHandler), null);
                    return null;
                }
                groupModerationActions.moderationClient.addModerator(groupId, memberId, memberName, new AddModeratorCallback(groupModerationActions), new AddModeratorErrorCallback(addModeratorErrorHandler), null);
                return null;
            }
            // Visible: subscribe the same state-held subscriber that the invisible case removes.
            case 1803022739: {
                MemberEventSubscriber memberEventSubscriber = ((GroupModerationUpsellTopFanRowComponent) (Object) eventHandler.dispatcher).state.groupModeratorMemberEventSubscriber;
                ((MemberEventSubscriptions) ServiceLocator.resolve(0, 8920, this.injectionScope)).subscribe(memberEventSubscriber);
                return null;
            }
            // Unknown ids are ignored and return null.
            default:
                return null;
        }
    }

    /**
     * Queues an asynchronous state update of kind 1 carrying the flag; with no component scope the
     * call does nothing and the change is dropped.
     */
    public static void updateIsButtonEnabled(ComponentContext componentContext, boolean z) {
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(1, new Object[]{Boolean.valueOf(z)}), "updateState:GroupModerationUpsellTopFanRow.updateIsButtonEnabled");
        }
    }

    /**
     * Same pattern with update kind 0, labelled updateAddModeratorButton.
     */
    public static void updateAddModeratorButton(ComponentContext componentContext, boolean z) {
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(0, new Object[]{Boolean.valueOf(z)}), "updateState:GroupModerationUpsellTopFanRow.updateAddModeratorButton");
        }
    }
}
