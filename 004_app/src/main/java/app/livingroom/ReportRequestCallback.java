package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.litho.ComponentContext;

import android.widget.Toast;

public final class ReportRequestCallback implements FutureCallback {
  public final ComponentContext componentContext;
  public final boolean isComment;

  public ReportRequestCallback(ComponentContext componentContext, boolean isComment) {
    this.componentContext = componentContext;
    this.isComment = isComment;
  }

  @Override
  public final void onSuccess(Object result) {
    // The message depends on whether a comment or a post was reported.
    Toast.makeText(this.componentContext.androidContext, this.isComment ? 2131826528 : 2131826557, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void onFailure(Throwable th) {
    // Undoes the optimistic hide, so the post shows again after a failed report.
    GroupsFlaggedMemberPostComponent.updatePostDeletedState(this.componentContext, false);
    Toast.makeText(this.componentContext.androidContext, 2131826431, 1).show();
  }
}
