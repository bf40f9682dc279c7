/*
 * A marker event with no fields; CoverImageShowSubscriber shows the cover when it arrives.
 */
package app.livingroom;

public final class CoverImageVisibleEvent extends BasePlayerEvent {
}
