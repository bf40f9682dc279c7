/*
 * Common base type for the living room queue events posted on the event bus.
 */
package app.livingroom;

public abstract class QueueEvent implements Event {}
