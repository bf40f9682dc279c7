package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;

/** The discard dialog's confirm button: the new group's name and photo are dropped and the screen closes. */
public final class DiscardListener implements DialogInterface.OnClickListener {
    public final PagesGroupsCreateFragment fragment;

    public DiscardListener(PagesGroupsCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.pageName = null;
        this.fragment.photoUri = null;
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
