/*
 * A type with no methods, held by LoggingInfo as its source.
 */
package app.livingroom;

public interface LoggingInfoSource {
}
