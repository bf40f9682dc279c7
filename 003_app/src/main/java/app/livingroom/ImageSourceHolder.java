/*
 * Holds a boxed source type, which may be null, in a mutable field.
 */
package app.livingroom;

public final class ImageSourceHolder {
  public Integer sourceType;

  public ImageSourceHolder(Integer type) {
    this.sourceType = type;
  }
}
