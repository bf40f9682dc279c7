package app.livingroom;

/**
 * TokenInputConnection calls this only for Done on an empty field.
 */
public interface InputDoneListener {
  /**
   * Called when the user requests input is done from the soft keyboard.
   */
  void onInputDone();
}
