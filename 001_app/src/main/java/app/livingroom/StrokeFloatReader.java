/*
 * FieldReader that adds no members and takes all of its reading from FieldReaderBase.
 */
package app.livingroom;

public final class StrokeFloatReader extends FieldReaderBase implements FieldReader {
}
