/*
 * Closes the manage-posts activity on click and reports a cancelled result.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.timeline.postscuration.ManagePostsActivity;

public final class ManagePostsCloseListener implements View.OnClickListener {
  public final ManagePostsActivity activity;

  public ManagePostsCloseListener(ManagePostsActivity managePostsActivity) {
    this.activity = managePostsActivity;
  }

  @Override
  public final void onClick(View view) {
    // The result has to be set before finish, because it is delivered to the caller when the
    // activity finishes.
    this.activity.setResult(Activity.RESULT_CANCELED);
    this.activity.finish();
  }
}
