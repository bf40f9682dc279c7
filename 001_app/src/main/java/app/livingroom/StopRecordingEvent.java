/*
 * Recording event of type STOP_RECORDING_EVENT that carries a capture state value; shouldStop
 * always returns true.
 */
package app.livingroom;

public final class StopRecordingEvent implements RecordingEvent {

  public final Integer captureEvent;

  public StopRecordingEvent(Integer captureEvent) {
    this.captureEvent = captureEvent;
  }

  @Override
  public boolean shouldStop() {
    return true;
  }

  @Override
  public EventType2 getEventType() {
    return EventType2.STOP_RECORDING_EVENT;
  }

}
