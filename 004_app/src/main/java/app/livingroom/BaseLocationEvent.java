/*
 * Abstract VideoPlayerEventSubscriber base that LocationEventHandler extends to receive location
 * events.
 */
package app.livingroom;

public abstract class BaseLocationEvent extends VideoPlayerEventSubscriber {
}
