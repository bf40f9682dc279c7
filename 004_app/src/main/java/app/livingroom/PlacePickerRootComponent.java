/*
 * Shows a place search section and, when a gatekeeper check passes and hasSelection is false, a
 * panel of picked places with a submit action. In that mode each selection event is queued as a
 * state update, and on submit the whole stored list goes to the SelectionListener. Otherwise each
 * selection goes to the listener at once as a one-item list. onCreateLayout registers the handler
 * ids that dispatchOnEvent matches, and transferState carries the items list across copies.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PlacePickerRootComponent extends Component  {
  @Comparable(type = 13)
  public SelectionListener listener;
  @Comparable(type = 13)
  public String title;
  @Comparable(type = 13)
  public String subtitle;
  @Comparable(type = 14)
  public PlacePickerState state;
  /**
   * When true, selections skip the stored list and go straight to the listener, and the
   * selected-items panel is not shown.
   */
  @Comparable(type = 3)
  public boolean hasSelection;
  /**
   * Snapshot of the service locator taken in the constructor; both gatekeeper lookups read from
   * it.
   */
  public ScopeSnapshot injectorHolder;
  public PlacePickerRootComponent(final Context context) {
    super("RecommendationsPlacePickerRootComponent");
    final ServiceLocator injector = ServiceLocator.get(context);
    this.injectorHolder = new ScopeSnapshot(1, injector);
    // Each new instance starts with a fresh state container, and transferState is what carries the
    // items over.
    this.state = new PlacePickerState();
  }

  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    final boolean hasSelection = this.hasSelection;
    final List items = this.state.mItems;

    // The same lookup and gatekeeper check are repeated in the selection handler, so the layout
    // and the event logic agree on the mode.
    final GatekeeperStore sGatekeeper = (GatekeeperStore) ServiceLocator.getScoped(0, 41425, this.injectorHolder);
    String[] _requiredProps = null;
    SelectedItemsComponent selectedItemsBuilder = null;
    BitSet _required = null;

    final FlexBoxBuilder rootFlex = ContainerFactory.create(c);
    final SearchSectionSpecBuilder foo = new SearchSectionSpecBuilder();
    if (c.parentComponent != null) {
      foo.ownerGlobalKey = c.parentComponent.globalKey;
    }
    foo.addMemberHandler = ComponentUtils.register_VOID(c, 837432217, new Object[] {c});
    foo.stateEventHandler = ComponentUtils.register_VOID(c, -1046343101, new Object[] {c});
    foo.interactive = true;
    rootFlex.attachChild(foo);

    Object selectedItems;
    // Both conditions must hold. Example: with hasSelection true the panel is never shown,
    // whatever the gatekeeper says.
    if (sGatekeeper.isGatekeeperEnabled(290223825102852L) && !hasSelection) {
      // Any non-null object works here; it only marks that the panel branch was taken, for the
      // check below.
      selectedItems = new Object();
      _requiredProps = new String[] {
        "selectedItems",
        "submitListener",
      };
      // Bits 0 and 1 stand for the two names in _requiredProps. Each bit is set as its prop is
      // assigned, and the bits are checked before the panel is attached.
      _required = new BitSet(2);
      selectedItemsBuilder = new SelectedItemsComponent();
      if (c.parentComponent != null) {
        selectedItemsBuilder.ownerGlobalKey = c.parentComponent.globalKey;
      }
      _required.clear();
      selectedItemsBuilder.selectedItems = items;
      _required.set(0);
      // Submit uses id 1345852158, whose case sends the whole stored list to the listener.
      selectedItemsBuilder.submitListener = ComponentUtils.register_VOID(c, 1345852158, new Object[] {c});
      _required.set(1);
    } else {
      selectedItems = null;
    }
    if (selectedItems != null) {
      LayoutBuilder2.checkRequiredProps(2, _required, _requiredProps);
      rootFlex.attachChild(selectedItemsBuilder);
    }
    return rootFlex.node;
  }
  @Override
  public final boolean hasState() {
    return true;
  }
  @Override
  public final Component makeShallowCopy() {
    // The copy gets its own fresh state container and shares no items until transferState hands
    // them over.
    PlacePickerRootComponent copy = (PlacePickerRootComponent) super.makeShallowCopy();
    copy.state = new PlacePickerState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.state;
  }
  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    final PlacePickerState _from = (PlacePickerState) from;
    final PlacePickerState _to = (PlacePickerState) to;
    // Only the list reference is assigned, so both containers point at the same list object.
    _to.mItems = _from.mItems;
  }
  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
        return null;
      // Maps the holder's props onto the results section: subtitle to subtitle, the query text to
      // actionLabel, hasSelection to expanded, and the stored items to places.
      case -1046343101: {
        final StateEvent _f = (StateEvent) o;
        final HasEventDispatcher fEventHolder = eventHandler.holder;
        final ComponentContext fContext = (ComponentContext) eventHandler.params[0];
        final String text = _f.value;
        final PlacePickerRootComponent fHolder = (PlacePickerRootComponent) (Object) fEventHolder;
        final String placeholder = fHolder.subtitle;
        final String title = fHolder.title;
        final boolean showSubtitle = fHolder.hasSelection;
        final List selectedItems = fHolder.state.mItems;

        final RecommendationsPlacePickerSection section = new RecommendationsPlacePickerSection();
        section.title = title;
        section.subtitle = placeholder;
        section.actionLabel = text;
        section.expanded = showSubtitle;
        // Selections inside the section come back through id 976759454 below.
        section.placePicker = ComponentUtils.register_VOID(fContext, 976759454, new Object[] {fContext});
        section.places = selectedItems;

        return section;
      }
      // Builds the search input and gives it the section's own handler.
      case 837432217: {
        final AddMemberEvent _g = (AddMemberEvent) o;
        final ComponentContext gContext = (ComponentContext) eventHandler.params[0];
        final EventHandler eventHandler0 = _g.handler;

        final LocationSearchComponent locationSearch = new LocationSearchComponent();
        if (gContext.parentComponent != null) {
          locationSearch.ownerGlobalKey = gContext.parentComponent.globalKey;
        }
        locationSearch.handler = eventHandler0;
        return locationSearch;
      }
      case 976759454: {
        final SelectionEvent _onSelectionChanged = (SelectionEvent) o;
        final HasEventDispatcher selectionHolder = eventHandler.holder;
        final ComponentContext onSelectionChanged$c = (ComponentContext) eventHandler.params[0];
        final GSTModelShape1S0000000 item = _onSelectionChanged.item;
        final boolean selected = _onSelectionChanged.selected;
        final PlacePickerRootComponent onSelectionChanged = (PlacePickerRootComponent) (Object) selectionHolder;
        final SelectionListener listener = onSelectionChanged.listener;
        final boolean hasSelection = onSelectionChanged.hasSelection;

        final GatekeeperStore sGatekeeper = (GatekeeperStore) ServiceLocator.getScoped(0, 41425, this.injectorHolder);
        final boolean isGatekeeperEnabled = sGatekeeper.isGatekeeperEnabled(290223825102852L);
        // This is the same mode test as in onCreateLayout, so the panel shows exactly when picks
        // are kept in state instead of being sent at once.
        if (isGatekeeperEnabled && !hasSelection) {
          // Keep the pick in state; it is submitted later
          if (onSelectionChanged$c.parentComponent != null) {
            // Update type 0 carries the item and its selected flag, and the state container
            // decides how the list changes. With no parent component, no update is queued and the
            // pick is not kept.
            StateUpdate stateUpdate = new StateUpdate(0, item, selected);
            onSelectionChanged$c.updateState(stateUpdate, "updateState:RecommendationsPlacePickerRootComponent.updateState");
          }
          return null;
        }
        // The selected flag is not used on this path, so a deselect event also reports its item as
        // a one-item list.
        final List selected$selectedItems = new ArrayList();
        selected$selectedItems.add(item);

        listener.onSelectionChanged(selected$selectedItems);
        return null;
      }
      case 1345852158: {
        final PlacePickerRootComponent onSelectionChanged$ = (PlacePickerRootComponent) (Object) eventHandler.holder;
        final SelectionListener listener0 = onSelectionChanged$.listener;
        final List selectedItems0 = onSelectionChanged$.state.mItems;

        // Sends the stored list as it stands; the listener receives the state's own list object.
        listener0.onSelectionChanged(selectedItems0);
        return null;
      }
    }
    // Unknown ids leave the switch and return null.
    return null;
  }
}
