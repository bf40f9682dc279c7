/*
 * The one shared instance ignores every marker call, so callers may start, annotate, mark, cancel
 * or end markers in any order and nothing happens.
 */
package app.livingroom;

/** The markers of the no-op template environment: nothing is logged. */
public final class DefaultExperiments implements ExperimentsProvider {
  public static final DefaultExperiments INSTANCE = new DefaultExperiments();

  /**
   * Private, so INSTANCE stays the only object of this class.
   */
  private DefaultExperiments() {}

  @Override
  public void startMarker(int markerId, ComponentProps2 node) {}

  @Override
  public void addAnnotation(int markerId, ComponentProps2 node, String name, String value) {}

  @Override
  public void markPoint(int markerId, ComponentProps2 node, String point) {}

  @Override
  public void cancelMarker(int markerId, ComponentProps2 node) {}

  @Override
  public void endMarker(int markerId, ComponentProps2 node) {}
}
