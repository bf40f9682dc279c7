/*
 * Reacts to the outcome of a link save. A failure shows a toast. A success opens a browser
 * destination with a bundle flag marking the save as succeeded.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

public final class SaveLinkSuccessListener implements SaveResultListener {
    public final SaveLinkHandler handler;

    public SaveLinkSuccessListener(SaveLinkHandler host) {
        handler = host;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((Toaster) ServiceLocator.get(0, 17659, handler.host.provider)).show(new ToastMessage(2131820616));
    }

    @Override
    public final void onSuccess() {
        SaveLinkController controller = handler.host;
        BrowserLiteIntentHelper helper = (BrowserLiteIntentHelper) ServiceLocator.get(1, 33567, controller.provider);
        Context context = controller.context;
        Bundle bundle = new Bundle();
        // SaveLinkToastRunnable reads this same key from its intent and shows its snackbar only
        // when the value is true.
        bundle.putBoolean("EXTRA_SAVE_LINK_SUCCEED", true);
        // The warm-up setting is passed through unchanged to the navigation call.
        boolean enabled = BrowserLiteIntentHelper.isWarmUpEnabled(helper);
        SaveLinkNavigator.navigate(context, ConstStrings.constString(144), bundle, enabled);
    }
}
