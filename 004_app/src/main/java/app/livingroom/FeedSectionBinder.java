/*
 * A QueueEvent subtype that adds no fields or behaviour of its own.
 */
package app.livingroom;

public final class FeedSectionBinder extends QueueEvent {
}
