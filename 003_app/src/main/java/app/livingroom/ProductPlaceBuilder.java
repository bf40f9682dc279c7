package app.livingroom;

/**
 * Mutable fields used to build a ProductItemPlace.
 */
public final class ProductPlaceBuilder {
  /**
   * Passed to ProductItemPlace's constructor. Fields left unset stay 0.0 or null.
   */
  public double latitude;
  public double longitude;
  public String id;
  public String name;
}
