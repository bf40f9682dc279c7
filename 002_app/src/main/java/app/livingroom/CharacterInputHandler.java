package app.livingroom;

/**
 * Receives the characters a CharacterInput emits; an input view hands it on to the views it
 * switches between.
 */
public interface CharacterInputHandler {
}
