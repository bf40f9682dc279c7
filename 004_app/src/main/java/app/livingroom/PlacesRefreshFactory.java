/*
 * Holds a PlacesSection and creates a new PlacesRefreshCallback bound to it on each createHandler
 * call.
 */
package app.livingroom;

public final class PlacesRefreshFactory implements ComponentHolder2 {
  public final PlacesSection section;

  public PlacesRefreshFactory(PlacesSection section) {
    this.section = section;
  }

  @Override
  public final ActionHandler createHandler() {
    return new PlacesRefreshCallback(this);
  }
}
