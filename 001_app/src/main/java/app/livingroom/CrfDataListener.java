/*
 * Callbacks for pool readiness and for a request returned to the UI.
 */
package app.livingroom;

public interface CrfDataListener {
  void onPoolReady();

  void onStoryReturnedToUi(NewStoriesRequest request);
}
