/*
 * Three mutable flags for a fetch: in progress, failed and finished, all starting false.
 */
package app.livingroom;

public final class CommentFetchState {
  public boolean isFetching = false;
  public boolean hasError = false;
  public boolean isDone = false;
}
