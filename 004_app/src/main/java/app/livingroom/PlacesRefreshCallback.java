/*
 * Action handler that re-runs PlacesSection.refresh for the section held by its factory, then
 * returns null.
 */
package app.livingroom;

public final class PlacesRefreshCallback implements ActionHandler {
  public final PlacesRefreshFactory factory;

  public PlacesRefreshCallback(PlacesRefreshFactory factory) {
    this.factory = factory;
  }

  @Override
  public final Object handle(ActionContext actionContext, Object state) {
    PlacesSection.refresh(factory.section);
    return null;
  }
}
