/*
 * Base class for subscribers to LivingRoomTimeEvent. It fixes the event class, so subclasses only
 * implement onEvent.
 */
package app.livingroom;

public abstract class VideoTimeSubscriber extends VideoPlayerEventSubscriber {
  @Override 
  public final Class getEventClass() {
    return LivingRoomTimeEvent.class;
  }
}
