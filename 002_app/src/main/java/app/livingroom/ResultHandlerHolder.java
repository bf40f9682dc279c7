/*
 * Wraps the handler that fetch callbacks report results and errors to.
 */
package app.livingroom;

public final class ResultHandlerHolder {
  
  public final NetworkResultHandler handler;

  public ResultHandlerHolder(NetworkResultHandler handler) {
    this.handler = handler;
  }
}
