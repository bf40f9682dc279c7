/*
 * Opens a product's page by formatting its id into the product item URI and handing that to the
 * link handler, with the reference type as an extra.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;

/** Service 16887: opens a product's page from where it was reached. */
public final class TagProductLauncher {
    private final Context context;
    private final DonationLinkHandler linkHandler;

    public TagProductLauncher(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
        this.linkHandler = DonationLinkHandler.get(injector);
    }

    public final void openProduct(String productId, PageProductRefType refType) {
        Bundle extras = new Bundle();
        // The reference type travels with the URI as a serializable extra under product_ref_type.
        extras.putSerializable("product_ref_type", refType);
        this.linkHandler.openUri(this.context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PRODUCT_ITEM_URI, productId), extras);
    }
}
