/*
 * Lays out one interactive search section in a container and answers that section's three
 * callbacks. onCreateLayout registers three handler ids, each carrying the context.
 * dispatchOnEvent matches them: one builds the typeahead input, one wraps the current text in a
 * LocationEvent with the location, extra data and controller, and one passes typed text to the
 * controller. Props are read from the handler's holder component.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.annotations.Comparable;

import java.util.HashMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class LocationTypeaheadRootComponent extends Component  {
  @Comparable(type = 13)
  public LocationController controller;
  @Comparable(type = 13)
  public BadgeSelectorResponse location;
  @Comparable(type = 13)
  public HashMap extraData;
  public LocationTypeaheadRootComponent() {
    super("LocalGroupEditLocationTypeaheadRootComponent");
  }

  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    final FlexBoxBuilder rootFlex = ContainerFactory.create(c);
    final SearchSectionSpecBuilder t = new SearchSectionSpecBuilder();
    if (c.parentComponent != null) {
      t.ownerGlobalKey = c.parentComponent.globalKey;
    }
    // Each id registered here must match a case in dispatchOnEvent. The context stored as
    // params[0] is the one the add-member case builds with.
    t.addMemberHandler = ComponentUtils.register_VOID(c, 837432217, new Object[] {c});
    t.stateEventHandler = ComponentUtils.register_VOID(c, -1046343101, new Object[] {c});
    t.searchTextHandler = ComponentUtils.register_VOID(c, 1161481696, new Object[] {c});
    t.interactive = true;
    rootFlex.attachChildNode(t);

    return rootFlex.node;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
        return null;
      // Returns an event object instead of null, so the search section gets the query bundled with
      // the holder's location, extra data and controller.
      case -1046343101: {
        final StateEvent _bte = (StateEvent) o;
        final HasEventDispatcher textChangedHolder = eventHandler.holder;
        final String s = _bte.value;
        final LocationTypeaheadRootComponent textChanged = (LocationTypeaheadRootComponent) (Object) textChangedHolder;
        final HashMap _extra_data = textChanged.extraData;
        final LocationController controller0 = textChanged.controller;
        final BadgeSelectorResponse _badge = textChanged.location;

        final LocationEvent _e = new LocationEvent();
        _e.location = _badge;
        _e.query = s;
        _e.extraData = _extra_data;
        _e.controller = controller0;
        return _e;
      }
      // Builds the typeahead input. It gets the section's handler, so its events reach the
      // section, and the holder's controller.
      case 837432217: {
        final AddMemberEvent _gte = (AddMemberEvent) o;
        final HasEventDispatcher gteHolder = eventHandler.holder;
        final ComponentContext gteContext = (ComponentContext) eventHandler.params[0];
        final EventHandler _gte0 = _gte.handler;
        final LocationController controller = ((LocationTypeaheadRootComponent) (Object) gteHolder).controller;

        final LocationTypeaheadComponent typeahead = new LocationTypeaheadComponent(gteContext.androidContext);
        if (gteContext.parentComponent != null) {
          typeahead.ownerGlobalKey = gteContext.parentComponent.globalKey;
        }
        typeahead.handler = _gte0;
        typeahead.controller = controller;
        return typeahead;
      }
      // Passes the new text straight to the controller's onQueryChanged and returns nothing to the
      // caller.
      case 1161481696: {
        final SearchTextEvent _textEvent = (SearchTextEvent) o;
        final HasEventDispatcher onChangeTextHolder = eventHandler.holder;
        final String text = _textEvent.text;
        final LocationController controller1 = ((LocationTypeaheadRootComponent) (Object) onChangeTextHolder).controller;

        controller1.onQueryChanged(text);
        return null;
      }
      default:
        return null;
    }
  }
}
