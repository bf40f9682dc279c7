package app.livingroom;

/**
 * Interface for callbacks on user interactions with the Poll Sharesheet views.
 */
public interface PollSharesheetListener {
  /**
   * index is 0 or 1 from the row; text is the full new text.
   */
  void onOptionTextChanged(String text, int index);
  void onDurationChangeRequested();
  void onRemovePoll();
}
