/*
 * Runnable that sets the typing indicator controller's state to 0 when run, so the reset can be
 * posted or scheduled for later.
 */
package app.livingroom;

// Original class: TypingIndicatorController$1

public final class TypingIndicatorTask implements Runnable {
  public final TypingIndicatorController controller;

  public TypingIndicatorTask(TypingIndicatorController typingIndicatorController) {
    super();
    this.controller = typingIndicatorController;
  }

  @Override
  public final void run() {
    this.controller.setTypingState(0);
  }
}
