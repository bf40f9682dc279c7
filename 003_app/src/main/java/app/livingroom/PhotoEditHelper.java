/*
 * An empty final class with no fields or methods of its own.
 */
package app.livingroom;

public final class PhotoEditHelper {
}
