package app.livingroom;

/**
 * One named value that the feed keeps for each story: the name it is listed under, the longest
 * value it keeps, and whether it goes with the flagged signals. resolve reads the value from a
 * story.
 */
public abstract class FeedRecord {
  public final String name;
  public final int maxLength;
  public final boolean flagged;

  public FeedRecord(final String name, final int maxLength, final boolean flagged) {
    this.name = name;
    this.maxLength = maxLength;
    this.flagged = flagged;
  }

  /**
   * The value for the story, or null when this record reads none from it.
   */
  public String resolve(final Object story) {
    return null;
  }
}
