/*
 * An Event2 whose getType() always returns the fixed value 155.
 */
package app.livingroom;

public final class CommentRowTypeComment implements Event2 {
  @Override
  public final int getType() {
    return 155;
  }
}
