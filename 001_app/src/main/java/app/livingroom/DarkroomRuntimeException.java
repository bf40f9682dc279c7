/*
 * An unchecked exception type with no fields or constructors of its own.
 */
package app.livingroom;

public final class DarkroomRuntimeException extends RuntimeException {
}
