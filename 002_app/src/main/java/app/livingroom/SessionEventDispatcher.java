/*
 * Fans each event out to every emitter registered on the session by posting one EmitterUpdateTask
 * per emitter to the main-thread executor. Because listeners is a CopyOnWriteArrayList, emitters
 * attaching mid-loop do not break iteration.
 */
package app.livingroom;

import java.util.Iterator;

public final class SessionEventDispatcher implements MessageEventListener {
  public final FreddiePresenceSession session;

  public SessionEventDispatcher(FreddiePresenceSession session) {
    this.session = session;
  }

  @Override
  public final void onEvent(MessageEvent event) {
    Iterator iterator = ((SubscriptionSource)this.session).listeners.iterator();

    while(iterator.hasNext()) {
      DataSourceEmitter emitter = (DataSourceEmitter)iterator.next();
      MainThreadExecutor.get().execute(new EmitterUpdateTask(emitter, event));
    }

  }
}
