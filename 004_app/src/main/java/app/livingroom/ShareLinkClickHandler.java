package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * A tap on the link of the in-app share sheet: closes the sheet and offers the link to the other
 * apps through the system chooser.
 */
public final class ShareLinkClickHandler {
    public final ShareIntentFactory shareIntentFactory;

    public ShareLinkClickHandler(ShareIntentFactory shareIntentFactory) {
        this.shareIntentFactory = shareIntentFactory;
    }

    public final void onLinkClicked(String link) {
        BottomSheetFactory sheet = this.shareIntentFactory.sheet;
        if (sheet != null) {
            sheet.dismiss();
            this.shareIntentFactory.sheet = null;
        }
        Context context = (Context) ServiceLocator.get(0, 41360, this.shareIntentFactory.injector);
        IntentLauncher.launch(Intent.createChooser(ShareIntentFactory.createIntent(link), context.getString(2131830890)), context);
    }
}
