package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;

/**
 * Shows a one-button dialog when a future finishes. On success it says a draft exists, and on
 * failure it says the draft could not be saved. The OK button is given no listener, and the
 * future's result is never read.
 */
public final class ComposerConfirmCallback implements FutureCallback {
  public final Context context;

  public ComposerConfirmCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onSuccess(Object item) {
    AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
    String dialogText = context.getResources().getString(R.string.discard_have_draft_text);
    builder.setMessage(dialogText);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.show();
  }

  @Override
  public void onFailure(Throwable t) {
    AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
    String dialogText = context.getResources().getString(R.string.draft_save_failure);
    builder.setMessage(dialogText);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.show();
  }
}
