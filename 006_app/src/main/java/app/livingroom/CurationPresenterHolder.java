/*
 * Immutable holder for one ManagePostsController reference.
 */
package app.livingroom;

public final class CurationPresenterHolder {
  public final ManagePostsController controller;

  public CurationPresenterHolder(ManagePostsController controller) {
    this.controller = controller;
  }
}
