/*
 * Sort orders, TRADITIONAL and RECENT, whose getValue returns the constant's name as a string.
 */
package app.livingroom;

public enum SortMode implements ValueEnum {

  TRADITIONAL("TRADITIONAL"),
  RECENT("RECENT")
  ;
  
  
  SortMode(String mValue) {
    this.mValue = mValue;
  }

  public final Object getValue() {
    return this.mValue;
  }

  
  public String mValue;

}
