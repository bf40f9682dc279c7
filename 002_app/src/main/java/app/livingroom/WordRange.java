package app.livingroom;

/**
 * An immutable class for storing the start and end range of a word (delimited by start
 * character index to the end of the last character) within a text string.
 */
public final class WordRange {
  /**
   * end is exclusive: "cat" at the start of the text gives start 0 and end 3. text may be null for
   * empty ranges.
   */
  public final String text;
  public final int start;
  public final int end;

  /**
   * Create a WordRange for the given string starting at @param start and ending before @param end.
   */
  public WordRange(String text, int start, int end) {
    this.text = text;
    this.start = start;
    this.end = end;
  }
}
