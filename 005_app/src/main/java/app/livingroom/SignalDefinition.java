package app.livingroom;

/**
 * A feed record that the ranking side fills in rather than reading it from the story.
 */
public abstract class SignalDefinition extends FeedRecord {
  public SignalDefinition(final String name, final int maxLength, final boolean flagged) {
    super(name, maxLength, flagged);
  }
}
