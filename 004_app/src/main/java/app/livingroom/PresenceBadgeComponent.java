/*
 * Litho component that shows an online-presence badge for one user. onPrepare checks a gatekeeper
 * and, when it passes, stores the user's current online status and a new BadgePresenceListener in
 * PresenceState. onCreateLayout builds a row that carries visible and hide handlers when enabled,
 * plus a spacer child sized from sizeDp when the user is online. The visible handler refreshes the
 * status, registers the listener and subscribes the user; the hide handler unregisters the
 * listener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription;
import com.facebook.user.model.UserKey;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PresenceBadgeComponent extends Component {
    public ScopedProvider injectors;
    @Comparable(type= 14)
    public PresenceState state;
    @Comparable(type= 13)
    public UserKey userKey;
    @Comparable(type= 3)
    public int sizeDp;

    @Override
    public boolean hasState() {
        return true;
    }

    private PresenceBadgeComponent(Context androidContext) {
        super("PresenceBadge");
        // Default value before any prop is applied; with 25, the spacer built in onCreateLayout is
        // 25 wide and 25 / 7 = 3 tall.
        this.sizeDp = 25;
        ServiceLocator serviceLocator = ServiceLocator.get(androidContext);
        // This class calls ServiceLocator.get on this provider with first arguments 0, 1 and 2,
        // three values, matching the 3 given here.
        this.injectors = new ScopedProvider(3, serviceLocator);
        this.state = new PresenceState();
    }

    /**
     * Makes a new component for each builder, registers it through A0u and stores it in A02; the
     * builder's BitSet is cleared so it starts with no bits set.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(230);
        PresenceBadgeComponent component = new PresenceBadgeComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public void onPrepare(ComponentContext context) {
        StateHolder5 stateHolder = new StateHolderImpl();
        StateHolder5 stateHolder2 = new StateHolderImpl();
        StateHolder5 stateHolder3 = new StateHolderImpl();
        PresenceSubscriptionManager presenceSubscriptionManager = (PresenceSubscriptionManager) ServiceLocator.get(2, 26077, this.injectors);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(1, 49377, this.injectors);
        UserKey userKey = this.userKey;
        boolean isEnabled = gatekeeperStore.check(346, false);
        stateHolder.set(Boolean.valueOf(isEnabled));
        if (isEnabled) {
            // A new listener is made on every prepare; the hide handler reads this same instance
            // back from state to pass to removeListener.
            PresenceListener presenceListener = new BadgePresenceListener(context, presenceSubscriptionManager);
            stateHolder2.set(Boolean.valueOf(presenceSubscriptionManager.isUserOnline(userKey)));
            stateHolder3.set(presenceListener);
        }
        if (stateHolder.mValue != null) {
            this.state.isEnabled = (Boolean) stateHolder.mValue;
        }
        if (stateHolder2.mValue != null) {
            this.state.isActiveNow = (Boolean) stateHolder2.mValue;
        }
        if (stateHolder3.mValue != null) {
            this.state.presenceListener = (PresenceListener) stateHolder3.mValue;
        }
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        int i = this.sizeDp;
        PresenceState presenceState = this.state;
        Boolean bool = presenceState.isEnabled;
        Boolean bool2 = presenceState.isActiveNow;
        FlexLayoutBuilder create = RowFactory.create(c);
        // Handlers are attached only when enabled, with ids 1803022739 for visible and -1932591986
        // for hide, matching the dispatchOnEvent cases; with the gate off nothing is ever
        // registered.
        if (bool.booleanValue()) {
            ((LayoutBuilder2) create).setVisibleHandler(ComponentUtils.createEventHandler(c, 1803022739, new Object[]{c}));
            ((LayoutBuilder2) create).setOnHide(ComponentUtils.createEventHandler(c, -1932591986, new Object[]{c}));
            // isActiveNow is unboxed only inside the enabled branch, where onPrepare always set
            // it.
            if (bool2.booleanValue()) {
                // The spacer is sizeDp wide and sizeDp / 7 tall with integer division, so a size
                // of 30 gives a height of 4.
                ComponentBuilderCBuilderShape0_0S0300000 create2 = BadgeSpacerBuilder.create(c);
                ((BadgeSpacerBuilder) create2.A02).width = i;
                ((BitSet) create2.A00).set(1);
                ((BadgeSpacerBuilder) create2.A02).height = i / 7;
                create2.A29(2130969474, 9);
                create2.A29(2130969540, 0);
                create.attachChild(create2);
            }
        }
        return create.node;
    }

    @Override
    public void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        PresenceState presenceState = (PresenceState) stateContainer;
        PresenceState presenceState2 = (PresenceState) stateContainer2;
        presenceState2.isActiveNow = presenceState.isActiveNow;
        presenceState2.isEnabled = presenceState.isEnabled;
        presenceState2.presenceListener = presenceState.presenceListener;
    }

    @Override
    public Component makeShallowCopy() {
        // The copy gets a fresh state container so it never shares state with the original.
        PresenceBadgeComponent presenceBadgeComponent = (PresenceBadgeComponent) super.makeCopy();
        presenceBadgeComponent.state = new PresenceState();
        return presenceBadgeComponent;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1932591986:
                // Hide handler: unregisters the listener stored in state for that user key,
                // undoing the addListener done in the visible handler.
                PresenceBadgeComponent presenceBadgeComponent = (PresenceBadgeComponent) eventHandler.mHasEventDispatcher;
                ((PresenceSubscriptionManager) ServiceLocator.get(2, 26077, this.injectors)).removeListener(presenceBadgeComponent.userKey, presenceBadgeComponent.state.presenceListener);
                return null;
            case -1048037474:
                // Hands the ErrorEvent and the handler's context to ComponentUtils.dispatchClick.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1803022739:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                PresenceBadgeComponent presenceBadgeComponent2 = (PresenceBadgeComponent) eventHandler.mHasEventDispatcher;
                ScopedProvider scopedProvider = this.injectors;
                Fb4aPresenceSubscription fb4aPresenceSubscription = (Fb4aPresenceSubscription) ServiceLocator.get(0, 9585, scopedProvider);
                PresenceSubscriptionManager presenceSubscriptionManager = (PresenceSubscriptionManager) ServiceLocator.get(2, 26077, scopedProvider);
                UserKey userKey = presenceBadgeComponent2.userKey;
                PresenceState presenceState = presenceBadgeComponent2.state;
                Boolean bool = presenceState.isActiveNow;
                PresenceListener presenceListener = presenceState.presenceListener;
                boolean isUserOnline = presenceSubscriptionManager.isUserOnline(userKey);
                // The status is read again on every visible event, and a sync update of type 0
                // goes out only when it changed and a state updater exists; PresenceState stores
                // it as isActiveNow.
                if (isUserOnline != bool.booleanValue()) {
                    Boolean valueOf = Boolean.valueOf(isUserOnline);
                    if (componentContext.mStateUpdater != null) {
                        componentContext.updateStateSync(new StateUpdate(0, new Object[]{valueOf}), "updateState:PresenceBadge.updatePresenceState");
                    }
                }
                // The listener is added on every visible event, whether or not the status changed.
                presenceSubscriptionManager.addListener(userKey, presenceListener);
                Fb4aPresenceSubscription fb4aPresenceSubscription2 = fb4aPresenceSubscription;
                // With the subscription gatekeeper off, subscribing is skipped, but the listener
                // above is still added.
                if (Fb4aPresenceSubscription.isSubscriptionEnabled((GatekeeperStore) ServiceLocator.get(2, 41425, fb4aPresenceSubscription2.scope))) {
                    Iterator iterator = ((Collection) DiscountList.of(new UserKey[]{userKey})).iterator();
                    boolean added = false;
                    while (iterator.hasNext()) {
                        UserKey subscribedKey = (UserKey) iterator.next();
                        // Each key whose lookup in subscribedUsers yields null is put in mapped to
                        // itself; a key already mapped is left alone.
                        if (presenceSubscriptionManager.subscribedUsers.get(subscribedKey) == null) {
                            presenceSubscriptionManager.subscribedUsers.put(subscribedKey, subscribedKey);
                            added = true;
                        }
                    }
                    // Only refresh when a user was newly added to the subscription set
                    if (added) {
                        presenceSubscriptionManager.refreshSubscriptions();
                        return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
