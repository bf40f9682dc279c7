/*
 * Click listener that dismisses the creation dialog on any click, through its DialogFragmentCompat
 * type; the clicked view is ignored.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.socialfabric.watchtogether.dialog.WatchTogetherCreationDialog;

public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final WatchTogetherCreationDialog dialog;

    public DialogCloseClickListener2(WatchTogetherCreationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        ((DialogFragmentCompat) this.dialog).dismiss();
    }
}
