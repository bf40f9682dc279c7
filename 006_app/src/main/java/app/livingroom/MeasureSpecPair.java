/*
 * Immutable pair of width and height MeasureSpec values passed into and returned from
 * AttachmentLayoutUtil.computeMeasureSpecs.
 */
package app.livingroom;

public final class MeasureSpecPair {
  public final int widthSpec;
  public final int heightSpec;

  public MeasureSpecPair(int widSpec, int heightSpec) {
    this.widthSpec = widSpec;
    this.heightSpec = heightSpec;
  }
}
