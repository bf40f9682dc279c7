/*
 * Abstract subtype of MutableFuture that adds no members of its own; FailedFuture extends it.
 */
package app.livingroom;

public abstract class AbstractSettableFuture extends MutableFuture {}
