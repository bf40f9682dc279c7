/*
 * A BaseOperation subtype that adds no fields or behaviour of its own.
 */
package app.livingroom;

public final class DefaultOperation extends BaseOperation {
}
