/*
 * Queue event with a reusable Rect that StatusLayoutChangeListener fills and posts.
 */
package app.livingroom;

import android.graphics.Rect;

public final class StatusBoundsState extends QueueEvent {
  public final Rect bounds = new Rect();
}
