package app.livingroom;

/**
 * Performance markers of template work, one marker per marker id and template node, with the
 * points and annotations logged while it runs.
 */
public interface ExperimentsProvider {
  void startMarker(int markerId, ComponentProps2 node);

  void addAnnotation(int markerId, ComponentProps2 node, String name, String value);

  void markPoint(int markerId, ComponentProps2 node, String point);

  void cancelMarker(int markerId, ComponentProps2 node);

  void endMarker(int markerId, ComponentProps2 node);
}
