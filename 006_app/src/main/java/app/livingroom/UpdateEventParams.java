/*
 * Parameter map type for update events; the cell's click log fills one.
 */
package app.livingroom;

public final class UpdateEventParams extends EventParams2 {}
