// Stand-in for AndroidX's LifecycleRegistry: moves its owner's state on each event and calls the observers' @OnLifecycleEvent methods, bringing a late observer up to the current state first.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Each event sets the state directly and calls only that event's methods on the current observers,
 * in the order they were added. AndroidX also delivers any events skipped in between, calls
 * observers in reverse add order on the way down, and throws for ON_ANY.
 */
public class LifecycleRegistry extends Lifecycle {
  private final LifecycleOwner owner;
  private final List<LifecycleObserver> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public LifecycleRegistry(LifecycleOwner owner) {
    this.owner = owner;
  }

  @Override
  public void addObserver(LifecycleObserver observer) {
    if (observers.contains(observer)) {
      return;
    }
    observers.add(observer);
    if (state.isAtLeast(State.CREATED)) {
      dispatch(observer, Event.ON_CREATE);
    }
    if (state.isAtLeast(State.STARTED)) {
      dispatch(observer, Event.ON_START);
    }
    if (state == State.RESUMED) {
      dispatch(observer, Event.ON_RESUME);
    }
  }

  @Override
  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  @Override
  public State getCurrentState() {
    return state;
  }

  public void handleLifecycleEvent(Event event) {
    switch (event) {
      case ON_CREATE:
      case ON_STOP:
        state = State.CREATED;
        break;
      case ON_START:
      case ON_PAUSE:
        state = State.STARTED;
        break;
      case ON_RESUME:
        state = State.RESUMED;
        break;
      case ON_DESTROY:
        state = State.DESTROYED;
        break;
      default:
        break;
    }
    for (LifecycleObserver observer : new ArrayList<>(observers)) {
      if (observers.contains(observer)) {
        dispatch(observer, event);
      }
    }
  }

  private void dispatch(LifecycleObserver observer, Event event) {
    for (Class<?> type = observer.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
      for (Method method : type.getDeclaredMethods()) {
        OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
        if (mark == null || (mark.value() != event && mark.value() != Event.ON_ANY)) {
          continue;
        }
        Class<?>[] params = method.getParameterTypes();
        Object[] args = new Object[params.length];
        if (params.length > 0) {
          args[0] = owner;
        }
        if (params.length > 1) {
          args[1] = event;
        }
        try {
          method.setAccessible(true);
          method.invoke(observer, args);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          Throwable cause = e.getCause();
          if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
          }
          throw new RuntimeException(cause);
        }
      }
    }
  }
}
