/*
 * A Runnable whose run() body is empty, so running it has no effect.
 */
package app.livingroom;

// Original class: FeedbackFragment$9

public final class FeedbackFragmentPostTask implements Runnable {
  @Override
  public final void run() {
  }
}
