/*
 * An empty final class; it declares no fields or methods.
 */
package app.livingroom;

public final class ContactAdapterT {
}
