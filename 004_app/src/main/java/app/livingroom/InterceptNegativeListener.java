package app.livingroom;

import android.content.DialogInterface;

import com.facebook.groupcommerce.ui.GroupsSalePostInterceptDialogFragment;

/** The intercept dialog's cancel button: hands the click to the listener the dialog was given. */
public final class InterceptNegativeListener implements DialogInterface.OnClickListener {
    public final GroupsSalePostInterceptDialogFragment fragment;

    public InterceptNegativeListener(GroupsSalePostInterceptDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogInterface.OnClickListener listener = this.fragment.negativeButtonListener;
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
