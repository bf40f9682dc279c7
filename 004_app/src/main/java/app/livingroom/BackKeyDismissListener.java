package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the release of the back key.
public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      // 4 is KeyEvent.KEYCODE_BACK and 1 is ACTION_UP. The key-down event returns false and keeps
      // default handling.
      if(keyCode == 4 && keyEvent.getAction() == 1)
          return true;
      else
          return false;
  }
}
