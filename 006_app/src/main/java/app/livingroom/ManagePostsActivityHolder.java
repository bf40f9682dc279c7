/*
 * Immutable holder that keeps one ManagePostsActivity reference in a final field.
 */
package app.livingroom;

import com.facebook.timeline.postscuration.ManagePostsActivity;

public final class ManagePostsActivityHolder {
  public final ManagePostsActivity activity;

  public ManagePostsActivityHolder(ManagePostsActivity managePostsActivity) {
    this.activity = managePostsActivity;
  }
}
