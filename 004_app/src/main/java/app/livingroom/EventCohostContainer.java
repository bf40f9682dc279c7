/*
 * Litho component that shows a list of cohost rows with a header, a button and an error view, and
 * keeps the chosen cohosts in a map keyed by item id. A0n builds that map from selectedItems. A0a
 * gives the list spec button and item handlers that point back to Ak4 through numeric ids, and Ak4
 * builds the button and rows and handles add and remove events. Add and remove change the state
 * map in place and then queue state update 0, which CohostContainerState applies by passing the
 * map's values to the listener. A13 moves the map to a new state container, and A1L gives each
 * copy its own state object.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.yoga.YogaJustify;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class EventCohostContainer extends Component {
    public ScopeSnapshot contextHolder;
    /**
     * Gets the full item list after every successful add or remove, through state update 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CohostListListener listener;
    /**
     * Seed for the cohost map. A0n reads it, and a null or empty list gives an empty map.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List selectedItems;
    /**
     * Holds cohostItems. The add and remove cases read and change its map directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CohostContainerState state;
    /**
     * Picks the row type in Ak4 and is passed as an argument into both handlers.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSelected;

    /**
     * Sets up the locator scope used to fetch the button text flag, and starts with an empty state
     * container.
     */
    public EventCohostContainer(final Context context) {
        super("EventCohostContainerComponent");
        this.contextHolder = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.state = new CohostContainerState();
    }

    /**
     * Queues update 0 only when the context has a current component in A04. Otherwise nothing is
     * queued and the listener is not told, although the caller has already changed the map in
     * place.
     */
    private static void dispatchStateUpdate(ComponentContext context, Map map, CohostListListener cohostListListener) {
        if (context.A04 != null) {
            context.A0F(new StateUpdate(0, map, cohostListListener), "updateState:EventCohostContainerComponent.updateState");
        }
    }

    @Override
    public final Component A0a(final ComponentContext componentContext) {
        // showSelected is read once here and placed in both handlers' arguments, so the button and
        // rows built later in Ak4 use its value from this render.
        final boolean z = this.showSelected;
        GTS container = GmA.A00(componentContext);
        EventListComponentSpec componentSpec = new EventListComponentSpec();
        Component component = componentContext.A04;
        // Each child built in this method copies A06 from the context's current component into its
        // own A08 when that component exists.
        if (component != null) {
            ((Component) componentSpec).A08 = component.A06;
        }
        componentSpec.isEnabled = true;

        ErrorComponent errorComponent = new ErrorComponent();
        ResourceResolver resourceResolver = componentContext.A0B;
        Component component3 = componentContext.A04;
        if (component3 != null) {
            ((Component) errorComponent).A08 = component3.A06;
        }
        errorComponent.message = resourceResolver.A0A(2131825888);
        errorComponent.iconResId = 2132411519;
        // The error view fills the screen and has no vertical padding.
        errorComponent.justify = YogaJustify.A01;
        errorComponent.verticalPadding = 0;
        errorComponent.fullScreen = true;
        componentSpec.errorComponent = errorComponent.A1L();

        Component header = new CohostHeaderComponent();
        Component component4 = componentContext.A04;
        if (component4 != null) {
            header.A08 = component4.A06;
        }
        componentSpec.headerComponent = header.A1L();

        Object[] objArr = new Object[2];
        objArr[0] = componentContext;
        Boolean valueOf = z;
        objArr[1] = valueOf;
        // These two ids have to match the case labels in Ak4. If they are changed on only one
        // side, the button or the rows are no longer built.
        componentSpec.buttonHandler = Component.A0S(componentContext, -1690683550, objArr);
        componentSpec.itemHandler = Component.A0S(componentContext, -574501724, new Object[]{componentContext, valueOf});

        container.A1k(componentSpec);
        return container.A00;
    }

    // Builds the initial cohost map, keyed by item id
    public final void A0n(final ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        List list = this.selectedItems;
        // A null or empty list still gives an empty map, so the containsKey calls in the add and
        // remove cases always have a map to work on.
        if ((list == null) || list.isEmpty()) {
            holder.setValue(new HashMap());
        } else {
            HashMap map = new HashMap();
            // When two items share an id, the later one in the list replaces the earlier one, so
            // the map can hold fewer entries than the list.
            for (CohostSelectedItem item : (List<CohostSelectedItem>) list) {
                map.put(item.id, item);
            }
            holder.setValue(map);
        }
        this.state.cohostItems = (Map) holder.value;
    }

    /**
     * Gives the new state container the same map object as the old one, so changes made through
     * either container are visible in both.
     */
    @Override
    public final void A13(final StateContainer stateContainer, final StateContainer stateContainer2) {
        CohostContainerState et;
        CohostContainerState newState;
        et = (CohostContainerState) stateContainer;
        newState = (CohostContainerState) stateContainer2;
        newState.cohostItems = et.cohostItems;
    }

    @Override
    public final boolean A1C() {
        return true;
    }

    /**
     * Each copy returned by super.A1L gets a new CohostContainerState, so a copy never shares this
     * instance's state object.
     */
    @Override
    public final Component A1L() {
        EventCohostContainer eventCohostContainer2 = (EventCohostContainer) super.A1L();
        eventCohostContainer2.state = new CohostContainerState();
        return eventCohostContainer2;
    }

    @Override
    public final StateContainer A1O() {
        return this.state;
    }

    /**
     * Picks the case from the handler id. A02[0] always holds the ComponentContext, and A02[1]
     * holds showSelected for the button and item cases. Any unknown id returns null.
     */
    @Override
    public final Object Ak4(final EventHandler eventHandler, final Object obj) {
        switch (eventHandler.A01) {
            // Builds the list button; its text depends on the selection mode and an injected flag
            case -1690683550: {
                CohostButtonEvent buttonEvent = (CohostButtonEvent) obj;
                Object[] params = eventHandler.A02;
                ComponentContext context = (ComponentContext) params[0];
                EventHandler clickHandler = buttonEvent.clickHandler;
                // When selected is true, string 2131823990 is used. When it is false, the injected
                // flag picks 2131823991 if true and 2131823992 if false. The flag is unboxed with
                // no null check.
                boolean selected = (Boolean) params[1];
                Boolean alternateText = (Boolean) ServiceLocator.getScoped(0, 24997, this.contextHolder);
                CohostButtonComponent button = new CohostButtonComponent(context.A09);
                Component parent = context.A04;
                if (parent != null) {
                    ((Component) button).A08 = parent.A06;
                }
                button.text = selected ? context.A02().getString(2131823990)
                        : context.A02().getString(alternateText.booleanValue() ? 2131823991 : 2131823992);
                button.clickHandler = clickHandler;
                return button;
            }
            // Adds the cohost if it is not in the map yet
            case -1319800632: {
                CohostAddAction cohostAddAction = (CohostAddAction) obj;
                HasEventDispatcher componentInstance = eventHandler.A00;
                ComponentContext context = (ComponentContext) eventHandler.A02[0];
                CohostSelectedItem cohostSelectedItem = cohostAddAction.cohostSelectedItem;
                // The handler's dispatcher is this container, so the state read here is the one
                // this render wired in.
                EventCohostContainer eventCohostContainer = (EventCohostContainer) componentInstance;
                CohostListListener cohostListListener = eventCohostContainer.listener;
                Map map = eventCohostContainer.state.cohostItems;
                String str = cohostSelectedItem.id;
                // The map changes before the update is queued. A duplicate id leaves the map alone
                // and sends the listener nothing.
                if (!map.containsKey(str)) {
                    map.put(str, cohostSelectedItem);
                    dispatchStateUpdate(context, map, cohostListListener);
                }
                return null;
            }
            // Passes error events on to Component.A0U with the handler's own context.
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            // Builds the row for one cohost item
            case -574501724: {
                StateEvent stateEvent = (StateEvent) obj;
                HasEventDispatcher componentInstance2 = eventHandler.A00;
                Object[] objArr3 = eventHandler.A02;
                ComponentContext componentContext = (ComponentContext) objArr3[0];
                ComponentContext componentContext2 = stateEvent.context;
                String str2 = stateEvent.id;
                boolean showSelected = (Boolean) objArr3[1];
                EventCohostContainer eventCohostContainer2 = (EventCohostContainer) componentInstance2;
                Map map2 = eventCohostContainer2.state.cohostItems;
                // When showSelected is false the row is a CohostItemComponent, and when it is true
                // it is a CohostItemSelectedComponent. Both get the id, the shared map and the
                // same add and remove handlers.
                if (!showSelected) {
                    CohostItemComponent cohostItemComponent = new CohostItemComponent(componentContext2.A09);
                    cohostItemComponent.itemId = str2;
                    cohostItemComponent.cohostItems = map2;
                    // These ids lead back to the add case (-1319800632) and the remove case
                    // (-304697109) of this method, bound to the outer componentContext and not to
                    // the event's context.
                    cohostItemComponent.addHandler = Component.A0S(componentContext, -1319800632, new Object[]{componentContext});
                    cohostItemComponent.removeHandler = Component.A0S(componentContext, -304697109, new Object[]{componentContext});
                    return cohostItemComponent;
                } else {
                    CohostItemSelectedComponent cohostItemSelectedComponent = new CohostItemSelectedComponent(componentContext2.A09);
                    cohostItemSelectedComponent.itemId = str2;
                    cohostItemSelectedComponent.cohostItems = map2;
                    cohostItemSelectedComponent.addHandler = Component.A0S(componentContext, -1319800632, new Object[]{componentContext});
                    cohostItemSelectedComponent.removeHandler = Component.A0S(componentContext, -304697109, new Object[]{componentContext});
                    return cohostItemSelectedComponent;
                }
            }
            // Removes the cohost if it is in the map
            case -304697109: {
                CohostRemoveAction cohostRemoveAction = (CohostRemoveAction) obj;
                HasEventDispatcher componentInstance3 = eventHandler.A00;
                ComponentContext context3 = (ComponentContext) eventHandler.A02[0];
                CohostSelectedItem removedItem = cohostRemoveAction.cohostSelectedItem;
                EventCohostContainer eventCohostContainer3 = (EventCohostContainer) componentInstance3;
                CohostListListener cohostListListener3 = eventCohostContainer3.listener;
                Map map3 = eventCohostContainer3.state.cohostItems;
                String str3 = removedItem.id;
                // Removing an id that is not in the map does nothing and queues no update.
                if (map3.containsKey(str3)) {
                    map3.remove(str3);
                    dispatchStateUpdate(context3, map3, cohostListListener3);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
