package app.livingroom;

/**
 * Marks a fragment model; JsonDeserializerRegistry reads such classes with a
 * FragmentModelDeserializer.
 */
public interface FragmentModel {
}
