/*
 * An empty class; ComponentModule creates one and keeps no reference.
 */
package app.livingroom;

public final class InjectionPrimer {}
