/*
 * Mutable pair of width and height percentage insets, both starting at zero.
 */
package app.livingroom;

public final class StickerInsets {

  public Float widthPercentageInset;
  public Float heightPercentageInset;

  public StickerInsets() {
    widthPercentageInset = 0f;
    heightPercentageInset = 0f;
  }
}
