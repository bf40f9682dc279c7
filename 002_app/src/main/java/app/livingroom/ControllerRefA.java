/*
 * Holds one final reference to a FeedbackController.
 */
package app.livingroom;

public final class ControllerRefA {
  public final FeedbackController owner;

  public ControllerRefA(FeedbackController controller) {
    owner = controller;
  }
}
