/*
 * Mutable pair of type and id strings, both null until set; TypedIdJson leaves out any null field.
 */
package app.livingroom;

public final class TypeIdPair {
  public String type;
  public String id;
}
