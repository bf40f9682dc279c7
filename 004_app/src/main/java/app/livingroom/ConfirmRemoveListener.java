/*
 * Dialog click handler that removes its stored item from the given ClipsTrayFragment, whichever
 * button was pressed.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    public final ClipsTrayFragment fragment;
    public final String item;

    public ConfirmRemoveListener(ClipsTrayFragment clipsTrayFragment, String item) {
        this.fragment = clipsTrayFragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClipsTrayFragment.removeItem(this.fragment, this.item);
        // Removal runs first, then the refresh; both are static calls that take the fragment
        // explicitly.
        ClipsTrayFragment.refreshItems(this.fragment);
    }
}
