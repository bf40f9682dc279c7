/*
 * Converts an arbitrary input object into a GroupInfoResult.
 */
package app.livingroom;

public interface ResultTransformer {
  GroupInfoResult transform(Object input);
}
