package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

/** Makes the intent that shows the details of a ticket order. */
public final class OrderDetailsIntentFactory {

    public OrderDetailsIntentFactory(InjectorLike injector) {
    }

    public final Intent createOrderIntent(String orderId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(UriConstants.ORDER_DETAILS_URI_FORMAT, orderId)));
    }
}
