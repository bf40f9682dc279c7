/*
 * Click handler for a promo banner link. It logs a LINK_CLICK event with no parameters, then opens
 * the stored URL through a new WebUriHandler in the host fragment's context.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class UriClickListener implements View.OnClickListener {
    public final PromoBannerComponent presenter;
    public final String url;

    public UriClickListener(PromoBannerComponent presenter, String str) {
        this.presenter = presenter;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.analyticsLogger.logEvent(ZeroEventType.LINK_CLICK, new HashMap());
        new WebUriHandler().open(Uri.parse(this.url), ((Fragment) ((UpsellComponent) (Object) this.presenter).host).getContext());
    }
}
