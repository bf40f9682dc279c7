/*
 * Posted-by choices, each carrying a string resource id for its label.
 */
package app.livingroom;

public enum PostedByFilter {
  YOU(2131831953),
  OTHERS(2131831952),
  NOT_SET(2131831918);

  public final int mLabelResId;

  PostedByFilter(int labelResId) {
    this.mLabelResId = labelResId;
  }
}
