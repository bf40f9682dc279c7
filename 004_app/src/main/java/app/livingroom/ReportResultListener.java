package app.livingroom;

import java.util.List;

/** Told that a report dialog ended with a result (the tags chosen), or that it was cancelled. */
public interface ReportResultListener extends ResultListener6 {
  void onResult(List selectedTags);

  @Override
  default void onComplete(List selectedTags) {
    onResult(selectedTags);
  }
}
