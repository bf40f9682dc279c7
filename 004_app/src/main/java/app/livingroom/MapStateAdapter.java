/*
 * Decides whether a map feature belongs to this section. matchesFeature reads the feature's layer
 * and entity_preview_identifier properties and compares them with fixed names for places or for
 * events. On a match it records the feature's id as selectedId on the section and returns true;
 * otherwise it returns false.
 */
package app.livingroom;

import com.mapbox.geojson.Feature;

/**
 * Base class for drawer sections that can be selected from map features.
 */
public abstract class MapStateAdapter extends DrawerAdapter {

  /**
   * Every subclass other than PlacesSection is cast to NearbyEventsSection.
   */
  public final boolean matchesFeature(Feature feature) {
    return this instanceof PlacesSection ?
            matchesFeature((PlacesSection) this, feature) :
            matchesFeature((NearbyEventsSection) this, feature);
  }

  private boolean matchesFeature(PlacesSection section, Feature feature) {
    // A missing property yields null, which fails each equals test, so matching then depends on
    // the other property alone.
    String layer = feature.hasProperty("layer") ? feature.getStringProperty("layer") : null;
    String entityType = feature.hasProperty("entity_preview_identifier") ?
                        feature.getStringProperty("entity_preview_identifier") : null;
    if (StringConstants2.get(280).equals(layer) || "user_places".equals(layer)
            || "drawer_place".equals(entityType) || "search_result_place".equals(entityType)
            || "list_result_place".equals(entityType)) {
      // selectedId is overwritten on every match; when nothing matches it keeps its previous
      // value.
      section.selectedId = feature.getStringProperty("id");
      return true;
    }
    return false;
  }

  private boolean matchesFeature(NearbyEventsSection section, Feature feature) {
    String layer = feature.hasProperty("layer") ? feature.getStringProperty("layer") : null;
    String entityType = feature.hasProperty("entity_preview_identifier") ?
            feature.getStringProperty("entity_preview_identifier") : null;
    if ("nearby_events".equals(layer) || "user_events".equals(layer)
            || "drawer_event".equals(entityType) || "search_result_event".equals(entityType)
            || "list_result_event".equals(entityType)) {
      section.selectedId = feature.getStringProperty("id");
      return true;
    }
    return false;
  }
}
