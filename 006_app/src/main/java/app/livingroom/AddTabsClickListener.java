/*
 * Handles a tap on the add-tabs area of EditTabsFragment. It logs the tap, then opens an add-tabs
 * screen for the page, but only when the fragment's page model holds the nested A8R(868).A8R(60)
 * model. The page id, the name read with A8i(310) and that nested model travel in the intent. When
 * that screen returns RESULT_OK, EditTabsFragment.onActivityResult refetches the tabs.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddTabsClickListener implements View.OnClickListener
{
    public final EditTabsFragment fragment;
    
    public AddTabsClickListener(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final EditTabsFragment fragment = this.fragment;
        ((PandoraAlbumsLogger)ServiceLocator.getService(5, 16469, fragment.injector)).logEvent(TemplateEditEvent.EDIT_TAP_ADD_TABS, fragment.pageId, GraphQLPagesSurfaceTemplateType.A01, "edit_page");
        final GSTModelShape1S0000000 pageModel = this.fragment.pageModel;
        // A null anywhere in the chain makes the tap do nothing beyond the log. That includes
        // pageModel before the first fetch succeeds.
        if (pageModel != null && pageModel.A8R(868) != null && this.fragment.pageModel.A8R(868).A8R(60) != null) {
            final EditTabsFragment owner = this.fragment;
            final FaqHelper helper = (FaqHelper)ServiceLocator.getService(0, 16451, owner.injector);
            final long pageId = owner.pageId;
            final String profileName = owner.pageModel.A8R(868).A8i(310);
            final GSTModelShape1S0000000 addableTabs = this.fragment.pageModel.A8R(868).A8R(60);
            // The page id, as text, fills the ADD_TABS URI template; the same id also goes in as a
            // long extra.
            final String uri = StringFormatUtil.formatStrLocaleSafe(PageUriTemplates.ADD_TABS, String.valueOf(pageId));
            final Intent intentForUri = helper.intentResolver.getIntentForUri(helper.context, uri);
            intentForUri.putExtra("com.facebook.katana.profile.id", pageId);
            intentForUri.putExtra("profile_name", profileName);
            BundleUtil.putModel(intentForUri, "extra_addable_tabs_channel_data", addableTabs);
            // Request code 10120; the launch needs helper.context to be an Activity.
            IntentLauncher.launchForResult(intentForUri, 10120, (Activity)helper.context);
        }
    }
}
