package app.livingroom;

/** What the fan submission request editor tells its host: the edit was left, or saved. */
public interface FanSubmissionCallbacks {
  /** The editor was left without saving. */
  void onCancel();

  /** The request was saved with this title and text. */
  void onSave(String title, String text);
}
