package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * HashSet holds each listener at most once, in no fixed order. Changing it during dispatch throws
 * ConcurrentModificationException.
 */
public final class ScrollListenerRegistry {

  public final Set<ChannelScrollListener> listeners = new HashSet<>();

  public final void dispatchScrollStateChanged(int newState) {
    for (ChannelScrollListener listener : listeners) {
      listener.onScrollStateChanged(newState);
    }
  }

  public final void dispatchScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    for (ChannelScrollListener listener : listeners) {
      listener.onScrolled(firstVisibleItem, visibleItemCount, totalItemCount);
    }
  }

  /** The feedback list the scroll listeners go on, and those registered before it existed. */
  public FeedRowState listProxy;
  public final ListTarget listTarget = new ListTarget();
  public java.util.List<Object> pendingListeners = new java.util.ArrayList<>();

  /** The list the registry is attached to. */
  public static final class ListTarget {
    public FeedRowState attached;

    public void attach(FeedRowState list) {
      this.attached = list;
    }
  }
}
