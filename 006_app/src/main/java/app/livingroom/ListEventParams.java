/*
 * Parameter map type for list events, adding nothing to EventParams2.
 */
package app.livingroom;

public final class ListEventParams extends EventParams2 {}
