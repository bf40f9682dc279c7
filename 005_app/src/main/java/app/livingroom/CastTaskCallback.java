/*
 * Forwards a routed result string to the router's current listener as an incoming message on the
 * stored namespace, with a null device; when no listener is set, the result is dropped.
 */
package app.livingroom;

/**
* Callback for message routing
*
*/
public final class CastTaskCallback implements ResultCallback4 {
  public final CastMessageRouter router;
  public final String namespace;
  public final String target;

  public CastTaskCallback(CastMessageRouter router, String namespace, String target) {
    this.router = router;
    this.namespace = namespace;
    this.target = target;
  }

  @Override
  public final void onResult(Object result) {
    CastMessageListener listener = this.router.listener;
    if (listener != null) {
      listener.onMessageReceived(null, namespace, (String)result);
    }
  }
}
