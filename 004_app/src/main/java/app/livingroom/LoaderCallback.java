/*
 * Failure handler holding the DataLoader whose fetch created it.
 */
package app.livingroom;

public final class LoaderCallback extends FailureHandler {
  public final DataLoader owner;

  public LoaderCallback(DataLoader owner) {
    this.owner = owner;
  }
}
