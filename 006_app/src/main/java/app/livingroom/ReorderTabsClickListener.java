/*
 * Opens the reorder-tabs screen for the fragment's page once tab data has loaded, logging the tap
 * first. The whole page model and the name read with A8i(310) go into the intent. When the screen
 * returns RESULT_OK, EditTabsFragment refetches the tabs.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;

public final class ReorderTabsClickListener implements View.OnClickListener
{
    public final EditTabsFragment fragment;
    
    public ReorderTabsClickListener(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final EditTabsFragment fragment = this.fragment;
        // Before the first fetch succeeds, the tap does nothing, not even log.
        if (fragment.pageModel != null) {
            ((PandoraAlbumsLogger)ServiceLocator.getService(5, 16469, fragment.injector)).logEvent(TemplateEditEvent.EDIT_TAP_REORDER_TABS, fragment.pageId, GraphQLPagesSurfaceTemplateType.A01, "edit_page");
            final String uri = StringFormatUtil.formatStrLocaleSafe(PageUriTemplates.REORDER_TABS, Long.toString(fragment.pageId));
            final Intent intentForUri = ((UriIntentResolver)ServiceLocator.getService(4, 17378, fragment.injector)).getIntentForUri(fragment.context, uri);
            intentForUri.putExtra("profile_name", fragment.pageModel.A8R(868).A8i(310));
            BundleUtil.putModel(intentForUri, "extra_reorder_tabs_data", fragment.pageModel);
            // Request code 10116 differs from the add-tabs code 10120, but the fragment refetches
            // on RESULT_OK for either.
            IntentLauncher.launchForResult(intentForUri, 10116, (Activity)fragment.context);
        }
    }
}
