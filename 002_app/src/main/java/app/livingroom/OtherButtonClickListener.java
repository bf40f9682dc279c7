package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;

/**
 * One of the confirmation dialog's extra buttons: opens its URI and closes the dialog.
 */
public final class OtherButtonClickListener implements View.OnClickListener {
    public final ComposerConfirmationDialogFragment fragment;
    public final String uri;

    public OtherButtonClickListener(ComposerConfirmationDialogFragment fragment, String uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // Counted as a handled click, so the dismissal below logs no cancel.
        this.fragment.handledClick = true;
        this.fragment.startActivity(new Intent(ComposerConfirmationDialogFragment.VIEW_ACTION.action, Uri.parse(this.uri)));
        this.fragment.dismiss();
    }
}
