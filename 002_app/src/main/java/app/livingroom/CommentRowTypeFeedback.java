/*
 * An Event2 whose getType() always returns the fixed value 156.
 */
package app.livingroom;

public final class CommentRowTypeFeedback implements Event2 {
  @Override
  public final int getType() {
    return 156;
  }
}
