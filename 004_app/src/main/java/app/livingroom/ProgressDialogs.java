/*
 * Builds a progress dialog fragment whose settings are kept both in fields and in its arguments
 * bundle. onCreateDialog reads them back from the arguments, so a fragment recreated from its
 * arguments keeps its title, message and flags.
 */
package app.livingroom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A dialog fragment that shows a spinner with a title and a message while work runs: made by
 * create, shown by its owner and dismissed once the work is done.
 */
public class ProgressDialogs extends DialogFragmentCompat {
    private String title;
    private int messageRes;
    private boolean indeterminate;
    private boolean cancelOnTouchOutside;

    /**
     * cancelable is not put in the bundle; it and retainInstance are applied straight to the
     * fragment through setCancelable and setRetainInstance.
     */
    public static ProgressDialogs create(String title, int messageRes, boolean indeterminate, boolean cancelable, boolean cancelOnTouchOutside, boolean retainInstance) {
        ProgressDialogs dialogs = new ProgressDialogs();
        dialogs.title = title;
        dialogs.messageRes = messageRes;
        dialogs.indeterminate = indeterminate;
        dialogs.cancelOnTouchOutside = cancelOnTouchOutside;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("messageRes", messageRes);
        args.putBoolean("indeterminate", indeterminate);
        args.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
        dialogs.setArguments(args);
        dialogs.setCancelable(cancelable);
        dialogs.setRetainInstance(retainInstance);
        return dialogs;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // When arguments are present they override the fields; otherwise the values set in create
        // are used.
        if (args != null) {
            this.title = args.getString("title");
            this.messageRes = args.getInt("messageRes");
            this.indeterminate = args.getBoolean("indeterminate");
            this.cancelOnTouchOutside = args.getBoolean("cancelOnTouchOutside");
        }
        ProgressDialog progressDialog = new ProgressDialog(getContext(), getTheme());
        // A null or empty title and a message resource of 0 are left off, so the dialog shows no
        // title or message for them.
        if (!StringUtil.isNullOrEmpty(this.title)) {
            progressDialog.setTitle(this.title);
        }
        if (this.messageRes != 0) {
            progressDialog.setMessage(getContext().getText(this.messageRes));
        }
        progressDialog.setIndeterminate(this.indeterminate);
        progressDialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        return progressDialog;
    }
}
