package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Opens the product item a commerce dialog is about, on its page in the app, with the story's
 * tracking codes and the feed's tracking string in the extras.
 */
public final class CommerceLinkHandler {
    private final Context context;

    public CommerceLinkHandler(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
    }

    /**
     * withTracking puts the tracking codes and string into the extras; newTask starts the page in
     * a task of its own. False when there is no item id or nothing opens the page.
     */
    public final boolean openLink(View view, String productItemId, ArrayNode trackingCodes, String trackingString, Bundle extras, boolean withTracking, boolean newTask) {
        if (productItemId == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PRODUCT_ITEM_URI, productItemId)));
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (withTracking) {
            if (trackingCodes != null) {
                intent.putExtra("tracking_codes", trackingCodes.toString());
            }
            intent.putExtra("tracking", trackingString);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return IntentLauncher.launch(intent, view != null ? view.getContext() : this.context);
    }
}
