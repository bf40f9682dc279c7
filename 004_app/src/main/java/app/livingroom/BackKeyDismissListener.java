package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the release of the back key.
public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      // The key-down event returns false and keeps
      // default handling.
      if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP)
          return true;
      else
          return false;
  }
}
