/*
 * Dialog key listener that returns true for key code 4 with action 1, which are Android's back key
 * and ACTION_UP, and false for every other event.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the release of the back key.
public final class BackKeyDismissOnUpListener implements DialogInterface.OnKeyListener {
   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
       if(keyCode == 4 && keyEvent.getAction() == 1)
           return true;
       else
           return false;
  }
}
