/*
 * Promote button for a page's action bar. It is enabled only for pages with permissions and a
 * nested promote flag, and on click it logs the action and opens the ad center in create mode for
 * the page. A null page id is reported to the error reporter instead of launching.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.adinterfaces.adcenter.AdCenterHostingActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class PromoteActionItem implements MenuItemProvider {
    private ScopeSnapshot injector;
    private Context context;
    public GSTModelShape1S0000000 page;
    private final CardTrackingHelper pagesLogger;

    public PromoteActionItem(InjectorContext injectorContext, GSTModelShape1S0000000 page, Context context) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        ComposerLauncher.getInstance(injectorContext);
        new LandingContext(injectorContext);
        this.pagesLogger = CardTrackingHelper.create(injectorContext);
        this.page = page;
        this.context = context;
    }

    @Override
    public MenuItem2 buildActionItem() {
        // Enabled only when the permission list holds any permission and the nested boolean on
        // model 77 is true; model 77 is read without a null check, so the page must carry it.
        boolean canPromote = AlbumPermissionSet.hasAnyPermission(page.getListField(510))
            && page.getModelField(77).getBooleanField(46);
        MenuItem2 menuItem = new MenuItem2(0, 2131828588, 2132149471, 2131233163, 1, canPromote);
        menuItem.setButtonStyle(ButtonStyle.PROMOTE);
        menuItem.setButtonPlacement(ButtonPlacement.DEFAULT);
        return menuItem;
    }

    @Override
    public MenuItem2 buildCompactItem() {
        // The compact form is built enabled, whatever the permissions, unlike the action form.
        return new MenuItem2(0, 2131828588, 2132149471, 1, true);
    }

    @Override
    public ImmutableList getSubItems() {
        return null;
    }

    @Override
    public void onActionClicked(ActionClickEvent event) {
        // A null id is reported under a fixed tag and the click ends there; a non-null but
        // non-numeric id still throws in Long.valueOf below.
        if (this.page.getStringField(231) == null) {
            ((ErrorReporter7) InjectorLookup.getInstance(1, 16967, this.injector)).report(
                "PagesActionChannelPromoteAction", "pageId is null");
            return;
        }
        // Logs with an empty second argument and the same rn_promotions_hub label that
        // ActionBarViewClickListener uses.
        this.pagesLogger.logAction(Long.valueOf(this.page.getStringField(231)), "", "rn_promotions_hub");
        Context ctx = this.context;
        IntentLauncher.launch(AdCenterHostingActivity.createIntent(
            ctx, this.page.getStringField(231), "create", "PROMOTE_ACTION_BUTTON"), ctx);
    }
}
