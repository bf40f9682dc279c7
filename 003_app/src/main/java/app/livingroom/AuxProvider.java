package app.livingroom;

/** Supplies one part of a registered component: its view, its model or its helper. */
public interface AuxProvider<T> extends Provider<T> {
}
