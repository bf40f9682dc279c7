/*
 * Marker type with no fields; dispatch sends it as an empty transaction, code 33.
 */
package app.livingroom;

public final class LongArrayFlagMessage extends CallbackMessage {
}
