package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;

/**
 * Reports the outcome of a draft save in a dialog. Success shows a titled message, and failure
 * shows the save-failure text with an OK button. No button gets a listener, and the future's
 * result is never read.
 */
public final class ComposerSaveCallback implements FutureCallback {
  public final Context context;

  public ComposerSaveCallback(Context context) {
    this.context = context;
  }

  @Override
  public void onSuccess(Object item) {
    AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
    String title = context.getResources().getString(R.string.draft_save_success_title);
    String message = context.getResources().getString(R.string.draft_save_success_text);
    String positiveButton = context.getResources().getString(R.string.fb_ok);
    builder.setTitle(title);
    builder.setMessage(message);
    // The OK label is placed on the negative button here, while the failure dialog uses the
    // positive button.
    builder.setNegativeButton(positiveButton, null);
    builder.show();
  }

  @Override
  public void onFailure(Throwable error) {
    AlertDialogBuilder2 builder = new AlertDialogBuilder2(context);
    String message = context.getResources().getString(R.string.draft_save_failure);
    builder.setMessage(message);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.show();
  }
}
