/*
 * Connection quality levels whose value, returned by getValue as an Object, is the constant's own
 * name.
 */
package app.livingroom;

/**
 * Connection quality levels.
 */
public enum ConnectionQualityValue implements ValueEnum {

  DEGRADED("DEGRADED"),
  POOR("POOR"),
  MODERATE("MODERATE"),
  GOOD("GOOD"),
  EXCELLENT("EXCELLENT"),
  UNKNOWN("UNKNOWN")
  ;
  
  
  ConnectionQualityValue(String mValue) {
    this.mValue = mValue;
  }

  public final Object getValue() {
    return this.mValue;
  }

  
  public String mValue;

}
