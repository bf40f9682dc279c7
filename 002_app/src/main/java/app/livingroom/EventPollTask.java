/*
 * Handles at most one event per run, under the store's lock, visiting the event types round-robin
 * from the cursor. While the store is not stopped, it first peeks at the next event: a live
 * comment makes the store fetch comments instead. Otherwise the next event is removed and
 * dispatched. The finally block drains the store's queue on every path, including an exception.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.List;

public final class EventPollTask
  implements Runnable
{
  public final LiveEventsStore store;

  public EventPollTask(LiveEventsStore store)
  {
    this.store = store;
  }

  @Override
  public final void run() {
    LiveEventsStore store = this.store;

    GraphQLFeedback feedback = store.feedback;
    // A missing feedback leaves the id null, and that null is passed to fetchComments as is.
    String str = feedback == null ? null : feedback.getId();

    try {
      synchronized (store.lock) {
        pollQueue: {
          if (!store.stopped)
          {
            // Peek at the next event in round-robin order without removing it.
            EventQueueState state = store.queueState;
            // Scanning starts one past the cursor and wraps with modulo, so at most one full lap
            // is checked; e.g. with three types and cursor 2, the order is 0, 1, 2.
            int index = state.cursor + 1;
            int size = state.typeOrder.size();
            int checked = 0;
            Object next;
            while (true) {
              if (checked >= size) {
                next = null;
                break;
              }
              index %= size;
              List queue = (List) state.queuesByType.get(state.typeOrder.get(index));
              if (CollectionUtil.isNotEmpty(queue)) {
                next = queue.get(0);
                break;
              }
              index++;
              checked++;
            }
            LiveEvent nextEvent = (LiveEvent) next;
            if (nextEvent != null && nextEvent.getEventType() == LiveEventType.LIVE_COMMENT_EVENT) {
              LiveEventsStore.fetchComments(store, str);
              // Leaving the labeled block skips the removal below, so the comment event stays at
              // the head of its queue.
              break pollQueue;
            }
          }

          // Take the next event in round-robin order, dropping its type once its queue is empty.
          EventQueueState state = store.queueState;
          int index = state.cursor + 1;
          int checked = 0;
          Object next;
          while (true) {
            if (checked >= state.typeOrder.size()) {
              next = null;
              break;
            }
            index %= state.typeOrder.size();
            List queue = (List) state.queuesByType.get(state.typeOrder.get(index));
            if (!CollectionUtil.isNotEmpty(queue)) {
              index++;
              checked++;
              continue;
            }
            // The cursor moves only when an event is found, so an empty lap leaves it unchanged.
            state.cursor = index;
            next = queue.remove(0);
            if (CollectionUtil.isEmpty(queue)) {
              state.typeOrder.remove(state.cursor);
              // Removing the type shifts later types down one slot, so stepping the cursor back
              // makes the next scan start at the type that moved into this slot; e.g. removing
              // slot 1 sets the cursor to 0 and the next scan starts at 1.
              state.cursor--;
            }
            break;
          }
          LiveEvent liveEvent = (LiveEvent) next;
          if (liveEvent != null)
          {
            LiveEventsStore.dispatchEvent(store, liveEvent);
          }
        }
      }
    } finally {
      LiveEventsStore.drainQueue(store);
    }
  }
}
