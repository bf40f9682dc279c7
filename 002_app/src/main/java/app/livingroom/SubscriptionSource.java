/*
 * Holds the listener list plus start, stop and load calls for a session. Each method casts this to
 * FreddiePresenceSession, so any other subclass would fail with ClassCastException. The subscribed
 * flag makes repeated subscribe or unsubscribe calls do nothing.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SubscriptionSource {
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  public final void subscribe() {
    FreddiePresenceSession session = (FreddiePresenceSession)this;
    if (!session.subscribed) {
      session.engine.startSession(session.params, session.listener);
      session.subscribed = true;
    }

  }

  public final void unsubscribe() {
    FreddiePresenceSession session = (FreddiePresenceSession)this;
    if (session.subscribed) {
      session.engine.stopSession(session.params);
      session.subscribed = false;
    }

  }

  public final void fetch(int type) {
    FreddiePresenceSession session = (FreddiePresenceSession)this;
    // Fetching before subscribe fails with IllegalStateException from Guava's checkState.
    Preconditions.checkState(session.subscribed);
    session.engine.onLoadRequested(session.params, type);
  }
}
