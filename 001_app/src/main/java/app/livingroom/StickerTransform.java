/*
 * Plain holder of start and end coordinates plus a scale factor.
 */
package app.livingroom;

public final class StickerTransform {

  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float scale;
}
