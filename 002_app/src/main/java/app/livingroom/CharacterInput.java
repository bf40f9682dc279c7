package app.livingroom;

/**
 * Something that can be displayed or hidden and emits characters.
 */
public interface CharacterInput {
  /**
   * Hide this view.
   */
  void hideInput();

  /**
   * Show this view.
   */
  void showInput();

  /**
   * Sets the interface for handling character input events.
   */
  void setCharacterInputHandler(CharacterInputHandler characterInputHandler);
}
