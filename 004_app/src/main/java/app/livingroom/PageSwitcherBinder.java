/*
 * Click handler that only keeps a reference to the PageSwitcherController it was made for.
 */
package app.livingroom;

public final class PageSwitcherBinder extends ViewClickHandler {
  public final PageSwitcherController owner;

  public PageSwitcherBinder(PageSwitcherController controller) {
    this.owner = controller;
  }
}
