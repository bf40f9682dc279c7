/*
 * Contract for reading one object from a stream reader within a deserialization context.
 */
package app.livingroom;

public interface Deserializer {
    Object deserialize(StreamReader streamReader, DeserializeContext deserializeContext);
}
