/*
 * Shows a one-line snackbar after a link save, with an action handled by a SaveLinkUndoListener.
 * Its texts depend on whether the intent names a collection. It does nothing when the extension
 * has no context or root view, or when the intent's success flag is absent or false.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

public final class SaveLinkToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.extensions.savelink.SaveLinkExtensionController$1";
    public final SaveLinkExtension extension;
    public final Intent intent;

    public SaveLinkToastRunnable(SaveLinkExtension saveExtension, Intent intent) {
        extension = saveExtension;
        this.intent = intent;
    }

    @Override
    public final void run() {
        SaveLinkExtension saveExtension = extension;
        Intent intent = this.intent;
        Context context = ((BrowserExtension) (Object) saveExtension).context;
        View view = ((BrowserExtension) (Object) saveExtension).rootView;
        if (context != null && view != null) {
            String stringExtra = intent.getStringExtra("EXTRA_SAVE_COLLECTION_NAME");
            boolean booleanExtra = intent.getBooleanExtra("EXTRA_SAVE_LINK_SUCCEED", false);
            SaveLinkUndoListener undoListener = new SaveLinkUndoListener(saveExtension);
            Resources resources = context.getResources();
            String string;
            String string1;
            // Without a collection name, both texts are fixed resources. With a name such as
            // Trips, the message is formatted with that name and a different action label is used.
            if (stringExtra == null) {
                string = resources.getString(2131820579);
                string1 = resources.getString(2131820561);
            } else {
                string = resources.getString(2131820560, stringExtra);
                string1 = resources.getString(2131820565);
            }
            if (booleanExtra) {
                CustomSnackbar snackbar = CustomSnackbar.make(view, string, 0);
                // -1 is 0xFFFFFFFF, opaque white text.
                snackbar.setTextColor(-1);
                snackbar.setAction(string1, undoListener);
                ((TextView) ((View) snackbar.view).findViewById(2131303868)).setMaxLines(1);
                snackbar.show();
            }
        }
    }
}
