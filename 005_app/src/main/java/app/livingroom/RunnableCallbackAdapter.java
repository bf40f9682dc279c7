/*
 * Adapts a Runnable to LifecycleCallback, running the same action on both start and stop.
 */
package app.livingroom;

public final class RunnableCallbackAdapter implements LifecycleCallback {
  public final Runnable action;

  public RunnableCallbackAdapter(Runnable runnable) {
    this.action = runnable;
  }

  @Override
  public final void onStart() {
    this.action.run();
  }

  @Override
  public final void onStop() {
    this.action.run();
  }
}
