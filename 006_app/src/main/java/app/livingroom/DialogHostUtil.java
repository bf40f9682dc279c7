package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class DialogHostUtil {

  /**
   * Walks base contexts until a DialogHost or a non-wrapper is reached; nothing is notified when
   * no host is found.
   */
  public static void notifyDialogShown(Dialog dialog) {
	  
    Context context = dialog.getContext();
    while (true) {
      // Stops at the first host, so outer hosts in the chain are not notified.
      if (!(context instanceof ContextWrapper) || (context instanceof DialogHost)) {
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    
    if (context instanceof DialogHost) {
      ((DialogHost) context).onDialogShown(dialog);
    }
  }

  /** Notifies the nearest DialogDismissHost in the dialog's context chain. */
  public static void notifyDialogDismissed(Dialog dialog) {
	  
	Context context = dialog.getContext();
	while (true) {
		if (!(context instanceof ContextWrapper) || (context instanceof DialogDismissHost)) {
			break;
    	}
		// Go to the base context that provided by Android to eliminate additional layers
	    context = ((ContextWrapper) context).getBaseContext();
	}
	
	if (context instanceof DialogDismissHost) {
	    ((DialogDismissHost) context).onDialogDismissed(dialog);
    }
  }
}
