/*
 * Event subclass that declares nothing beyond its BasePlayerEvent parent.
 */
package app.livingroom;

public final class SeekRequest2 extends BasePlayerEvent {
}
