/*
 * Builds the root location-typeahead component and wires it to the typeahead activity that owns
 * this factory. Both entry points go through createComponent, and the default one supplies an
 * empty location. The activity is the controller, and its currentLocations map is passed as extra
 * data as it stands when the component is built.
 */
package app.livingroom;

import com.facebook.groups.editsettings.location.activity.LocalGroupTypeaheadActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LocationTypeaheadComponentFactory implements ComponentFactory4 {
  public final LocalGroupTypeaheadActivity activity;
  public LocationTypeaheadComponentFactory(
      LocalGroupTypeaheadActivity iActivity) {
    activity = iActivity;
  }
  private final Component createComponent(final ComponentContext c, final BadgeSelectorResponse location) {
    final LocationTypeaheadRootComponent component = new LocationTypeaheadRootComponent();
    if (c.parentComponent != null) {
      component.ownerGlobalKey = c.parentComponent.globalKey;
    }
    component.location = location;
    final LocalGroupTypeaheadActivity typeaheadActivity = activity;
    component.extraData = typeaheadActivity.currentLocations;
    component.controller = typeaheadActivity;
    return component;
  }
  @Override
  public final Component buildSection(final ComponentContext c, final Object en) {
    // The object must be a BadgeSelectorResponse; any other type fails the cast.
    return createComponent(c, (BadgeSelectorResponse) en);
  }
  @Override
  public final Component buildSectionDefault(final ComponentContext c) {
    return createComponent(c, BadgeSelectorResponse.empty());
  }
}
