/*
 * Wraps one story tray fetch controller so it can be shared by reference.
 */
package app.livingroom;

public final class FetchControllerHolder {
  public final StoryTrayFetchController fetchState;
  
  public FetchControllerHolder(StoryTrayFetchController fetchState) {
    this.fetchState = fetchState;
  }
}
