package app.livingroom;

import android.view.View;

import com.facebook.timeline.postscuration.ManagePostsActivity;

public final class ManagePostsCloseListener implements View.OnClickListener {
  public final ManagePostsActivity activity;

  public ManagePostsCloseListener(ManagePostsActivity managePostsActivity) {
    this.activity = managePostsActivity;
  }

  @Override
  public final void onClick(View view) {
    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result.
    this.activity.setResult(0);
    this.activity.finish();
  }
}
