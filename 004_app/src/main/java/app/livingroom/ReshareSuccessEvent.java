/*
 * An event with no data, posted once a reshare tap has been handled.
 */
package app.livingroom;

public final class ReshareSuccessEvent extends BaseEvent {
}
