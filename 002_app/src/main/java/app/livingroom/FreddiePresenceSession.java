/*
 * Session state that SubscriptionSource casts itself to. It holds the engine and params used for
 * start, stop and load calls, a subscribed flag, and a listener that fans events out to registered
 * emitters.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class FreddiePresenceSession extends SubscriptionSource {
  public boolean subscribed = false;
  public final MessageEventListener listener = new SessionEventDispatcher(this);
  public final FreddieSessionManager engine;
  public final FreddieMessengerParams params;

  public FreddiePresenceSession(FreddieSessionManager engine, FreddieMessengerParams params) {
    this.engine = engine;
    this.params = params;
  }
}
