/*
 * Queue event carrying a single text string fixed at construction.
 */
package app.livingroom;

public final class TextEvent extends QueueEvent {

  public final String text;

  public TextEvent(String text) {
    this.text = text;
  }
}
