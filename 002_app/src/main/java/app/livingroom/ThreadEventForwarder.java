/*
 * Emits every event unchanged through its sink, which it casts to BaseEmitter.
 */
package app.livingroom;

public final class ThreadEventForwarder implements MessageEventListener {
  public final ThreadEventSink sink;

  public ThreadEventForwarder(ThreadEventSink sink) {
    this.sink = sink;
  }

  @Override
  public final void onEvent(MessageEvent event) {
    ((BaseEmitter) sink).emit(event);
  }
}
