/*
 * Dialog key listener that routes the back key to the sprouts drawer. When the key is released it
 * either collapses the expanded drawer or dismisses it, logs which case happened if an action
 * logger is set, and consumes the event.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsDrawerBackKeyListener implements DialogInterface.OnKeyListener {
    public final SproutsDrawerFragment fragment;

    public SproutsDrawerBackKeyListener(SproutsDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Only its ACTION_UP is handled, so key-down and all
        // other keys return false and stay with the dialog.
        if (keyCode != 4 || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        SproutsDrawerFragment sproutsDrawerFragment = this.fragment;
        // Back collapses an expanded drawer, otherwise it dismisses the drawer
        if (sproutsDrawerFragment.middleAnchor == null || ((BottomSheetLayout) sproutsDrawerFragment.drawerLayout).position != sproutsDrawerFragment.expandedAnchor) {
            if (sproutsDrawerFragment.actionLogger != null) {
                sproutsDrawerFragment.actionLogger.logEvent("sprouts_drawer_back_button_while_collapsed");
            }
            this.fragment.dismiss();
            return true;
        }
        if (sproutsDrawerFragment.actionLogger != null) {
            sproutsDrawerFragment.actionLogger.logEvent("sprouts_drawer_back_button_while_expanded");
        }
        this.fragment.collapseDrawer(false);
        return true;
    }
}
