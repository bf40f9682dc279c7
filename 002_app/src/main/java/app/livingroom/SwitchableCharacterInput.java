package app.livingroom;

/**
 * A {@link CharacterInput} that can be shown and hidden.
 */
public interface SwitchableCharacterInput extends CharacterInput {
  /**
   * Perform any layout changes necessary within this view.
   */
  void updateLayout();
}
