/*
 * FieldReader that adds no members and takes all of its reading from FieldReaderBase.
 */
package app.livingroom;

public final class MaskFloatReader extends FieldReaderBase implements FieldReader {
}
