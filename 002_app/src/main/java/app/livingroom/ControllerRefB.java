/*
 * Holds one final reference to a FeedbackController.
 */
package app.livingroom;

public final class ControllerRefB {

  public final FeedbackController owner;

  public ControllerRefB(FeedbackController controller) {
    owner = controller;
  }
}
