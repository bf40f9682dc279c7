/*
 * Immutable pair of a category code and a viewer flag, read by PageResponsivenessText.
 */
package app.livingroom;

public final class PageResponsivenessValue {
  public final Integer category;
  public final boolean isViewer;

  public PageResponsivenessValue(Integer num, boolean z) {
    this.category = num;
    this.isViewer = z;
  }
}
