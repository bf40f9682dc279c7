package app.livingroom;

/**
 * Holds a single value.
 */
public final class ValueHolder2<T> {
  public final T value;

  public ValueHolder2(T t) {
    // The reference is stored as given. Null is accepted, and the value is never replaced.
    this.value = t;
  }
}
