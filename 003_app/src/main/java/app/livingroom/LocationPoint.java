package app.livingroom;

/**
 * Mutable holder; the text fields start as empty strings, not null.
 */
public final class LocationPoint {
  // Latitude in degrees.
  public double latitude;

  // Longitude in degrees.
  public double longitude;

  // The precision range.
  public int precision;

  //Address of location
  public String address = "";

  // Name of Place
  public String placeName = "";

  // Id of Place
  public String placeId = "";
}
