package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * The terms link of the page creation welcome screen: opens the Pages terms in the browser.
 */
public final class PageCreationTermsSpan extends ClickableSpan {
    public static final String PAGES_TERMS_URL = "https://m.facebook.com/policies/pages_groups_events/";

    public final PageCreationWelcomeFragment fragment;

    public PageCreationTermsSpan(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PAGES_TERMS_URL));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens web links; the tap does nothing.
        }
    }
}
