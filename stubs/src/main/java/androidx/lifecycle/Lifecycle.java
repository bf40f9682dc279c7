// Stand-in for AndroidX's Lifecycle: the state an owner is in and the observers told of each move.
package androidx.lifecycle;

public abstract class Lifecycle {
  public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
  }

  public enum State {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(State state) {
      return compareTo(state) >= 0;
    }
  }

  public abstract void addObserver(LifecycleObserver observer);

  public abstract void removeObserver(LifecycleObserver observer);

  public abstract State getCurrentState();

  public final void A06(LifecycleObserver observer) {
    addObserver(observer);
  }
}
