package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Opens the compassion resources page for the object it is given, its id filled into the page's
 * url template.
 */
public final class SuicidePreventionClickHandler implements View.OnClickListener {
    public String urlTemplate;
    public String objectId;

    @Override
    public final void onClick(View view) {
        if (this.urlTemplate == null) {
            return;
        }
        String path = StringFormatUtil.formatStrLocaleSafe(this.urlTemplate, this.objectId);
        DonationLinkHandler.getInstance(ServiceLocator.get(view.getContext()))
                .openUri(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.BASE_URL_FORMAT, path));
    }
}
