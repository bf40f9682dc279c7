package app.livingroom;

import java.util.concurrent.LinkedBlockingDeque;

/** Thread-safe bounded FIFO buffer for storing limited history. */
public final class BoundedQueue {
  public final LinkedBlockingDeque items;
  private final int capacity;

  public BoundedQueue(int maxCount) {
    // maxCount must be at least 1, because LinkedBlockingDeque rejects a smaller capacity.
    this.items = new LinkedBlockingDeque(maxCount);
    this.capacity = maxCount;
  }

  /** Add item to buffer. Evicts oldest if full. */
  public final synchronized void push(Object item) {
    if (this.capacity <= 0) {
      return;
    }
    // A full deque drops its oldest item so offer succeeds. With capacity 3 holding a, b, c,
    // pushing d leaves b, c, d.
    if (!this.items.isEmpty()) {
      synchronized (this) {
        if (this.items.remainingCapacity() == 0) {
          this.items.removeFirst();
        }
      }
    }
    this.items.offer(item);
  }

  /** Return most recently added item. */
  public final synchronized Object peekLatest() {
    // Returns null on an empty buffer.
    return !this.items.isEmpty() ? this.items.peekLast() : null;
  }
}
