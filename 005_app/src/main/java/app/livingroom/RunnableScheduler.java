/*
 * Accepts a Runnable for the implementation to run later.
 */
package app.livingroom;

public interface RunnableScheduler {
  void schedule(Runnable runnable);
}
