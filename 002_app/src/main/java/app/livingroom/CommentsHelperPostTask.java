/*
 * A Runnable whose run() body is empty, so running it has no effect.
 */
package app.livingroom;

// Original class: ComponentsCommentsHelper$2

public final class CommentsHelperPostTask implements Runnable {
  @Override
  public final void run() {
  }
}
