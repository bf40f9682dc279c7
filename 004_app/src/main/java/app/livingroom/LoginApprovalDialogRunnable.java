package app.livingroom;

import android.content.Context;

/**
 * Shows a cancelable dialog with the given title and message and one OK button that has no
 * listener. Context, title and message are fixed at construction, so every run shows the same
 * dialog again.
 */
public final class LoginApprovalDialogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.GenericLoginApprovalViewGroup$6";
    public final Context context;
    public final String title;
    public final String message;

    public LoginApprovalDialogRunnable(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(this.context);
        dialogBuilder.setTitle(this.title);
        dialogBuilder.setMessage(this.message);
        dialogBuilder.setPositiveButton(R.string.generic_ok, null);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }
}
