/*
 * Holds a single final reference to a CommentHost2.
 */
package app.livingroom;

public final class CommentHostHolder {
  public final CommentHost2 host;

  public CommentHostHolder(CommentHost2 controller) {
    host = controller;
  }
}
