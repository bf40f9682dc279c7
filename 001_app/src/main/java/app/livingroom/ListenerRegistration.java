/*
 * Pairs a tray bucket listener with the descriptor it was registered with; FetchErrorNotifier
 * calls the listener through it.
 */
package app.livingroom;

public final class ListenerRegistration {
  public final StoryViewerBucketSource descriptor;
  
  public final TrayBucketListener listener;
  
  public ListenerRegistration(StoryViewerBucketSource descriptor, TrayBucketListener listener) {
    this.descriptor = descriptor;
    this.listener = listener;
  }
}
