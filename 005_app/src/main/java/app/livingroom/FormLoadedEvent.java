/*
 * Data-less event type that EmptyEventHandler subscribes to and ignores.
 */
package app.livingroom;

public final class FormLoadedEvent implements Event {

}
