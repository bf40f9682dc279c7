/*
 * Share button for a page's action bar: it builds the full and compact menu items, and on click
 * logs a share event and shows an action sheet of share choices. Each choice gets a listener
 * holding this object, which reads its context, injector scope, page model and logger when tapped.
 * Sheet order is: optional make-post, WhatsApp when its experiment places it first, Messenger,
 * WhatsApp in the later position, optional invite friends, copy link, then more options.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape;
import com.google.common.collect.ImmutableList;

public final class PagesActionBarMenu implements MenuItemProvider {
    public final Context context;
    /**
     * Injector scope that the menu listeners use to look up the share and composer services.
     */
    public ScopeSnapshot injector;
    public GSTModelShape1S0000000 page;
    public final CardTrackingHelper pagesLogger;
    /**
     * When true, the invite-friends item is left out of the sheet.
     */
    private final Boolean hideShareFlag;
    private final APAProviderShape qeProvider;
    /**
     * When true, the make-post item is left out of the sheet.
     */
    private final Boolean qeFlag;
    /**
     * Experiment store read for the WhatsApp share link and for whether and where the WhatsApp
     * item appears.
     */
    private final GatekeeperStore qeStore;

    public PagesActionBarMenu(InjectorContext injectorContext, GSTModelShape1S0000000 page, Context context) {
        this.injector = new ScopeSnapshot(8, injectorContext);
        this.qeProvider = FriendRowMenuView.getInstance(injectorContext);
        this.qeFlag = ConfigFlags.create(injectorContext);
        PandoraAlbumsLogger.init(injectorContext);
        this.qeStore = MobileConfigProvider.create(injectorContext);
        this.hideShareFlag = BooleanProvider.create(injectorContext);
        this.pagesLogger = CardTrackingHelper.create(injectorContext);
        this.context = context;
        this.page = page;
    }

    /**
     * Adds the WhatsApp item and passes its listener the link string read from the experiment
     * store; onActionClicked calls it at most once per sheet.
     */
    private void addShareItem(FriendRowMenuView menu) {
        String shareUrl = ((ExperimentConfig3) this.qeStore).getString(845627521040526L);
        MenuItemBuilder item = ((MenuBuilder) menu).addItem(0, 1, 2131830934);
        item.setIcon(2131231430);
        item.clickListener = new WhatsAppShareMenuListener(this, shareUrl);
    }

    @Override
    public MenuItem2 buildActionItem() {
        // The action form carries the share style and default placement; the compact form below
        // sets neither.
        MenuItem2 menuItem = new MenuItem2(0, 2131828798, 2132149739, 2131233852, 1, true);
        menuItem.setButtonStyle(ButtonStyle.SHARE);
        menuItem.setButtonPlacement(ButtonPlacement.DEFAULT);
        return menuItem;
    }

    @Override
    public MenuItem2 buildCompactItem() {
        return new MenuItem2(0, 2131828798, 2132149739, 1, true);
    }

    @Override
    public ImmutableList getSubItems() {
        return null;
    }

    @Override
    public void onActionClicked(ActionClickEvent event) {
        CardTrackingHelper tracker = this.pagesLogger;
        // The page id is parsed first, so a null or non-numeric id throws before anything is
        // logged or shown.
        long pageId = Long.parseLong(this.page.getStringField(231));
        CtaType2 ctaType;
        String ctaName;
        // The CTA name is null when there is no event or the event has no CTA type.
        if (event != null && (ctaType = event.getCtaType()) != null) {
            ctaName = ctaType.name();
        } else {
            ctaName = null;
        }
        tracker.logEvent(pageId, ctaName, GraphQLPagesLoggerEventTargetEnum.PAGE_SHARE);
        FriendRowMenuView menu = this.qeProvider.createMenu(this.context);
        if (!this.qeFlag) {
            MenuItemBuilder makePost = ((MenuBuilder) menu).addItem(0, 0, 2131830887);
            makePost.setIcon(2132149111);
            makePost.clickListener = new MakePostMenuListener(this);
        }
        // Whether the WhatsApp share item is offered
        boolean hasWhatsApp = false;
        // WhatsApp is offered only when its package is installed and the first experiment flag is
        // true; otherwise the second flag is never consulted.
        if (PackageChecker.isInstalled(this.context.getPackageManager(), StringConstants5.get(69))) {
            hasWhatsApp = ((ExperimentConfig3) this.qeStore).getBoolean(282677567555286L);
        }
        // A true placement flag puts WhatsApp before Messenger.
        if (hasWhatsApp && ((ExperimentConfig3) this.qeStore).getBoolean(282677567686359L)) {
            addShareItem(menu);
        }
        // Messenger share (always)
        MenuItemBuilder messenger = ((MenuBuilder) menu).addItem(0, 1, 2131830807);
        messenger.setIcon(MenuItemIds.getIconId());
        messenger.clickListener = new MessengerShareMenuListener(this);
        // WhatsApp share (non-variant position)
        if (hasWhatsApp && !((ExperimentConfig3) this.qeStore).getBoolean(282677567686359L)) {
            addShareItem(menu);
        }
        // Invite friends (if allowed)
        if (!this.hideShareFlag && ((TreeJNI) this.page).getBooleanValue(1926071419)) {
            MenuItemBuilder invite = ((MenuBuilder) menu).addItem(0, 1, 2131828841);
            invite.setIcon(2132149277);
            invite.clickListener = new InviteFriendsMenuListener(this);
        }
        // Copy link
        MenuItemBuilder copyLink = ((MenuBuilder) menu).addItem(0, 1, 2131828777);
        copyLink.setIcon(2132149439);
        copyLink.clickListener = new CopyLinkMenuListener(this);
        // More share options
        MenuItemBuilder more = ((MenuBuilder) menu).addItem(0, 1, 2131828790);
        more.setIcon(2132149741);
        more.clickListener = new MoreShareMenuListener(this);
        // The sheet wraps the built menu, and tapping an item runs the listener set on that item.
        ActionSheetDialog dialog = new ActionSheetDialog(this.context, menu);
        ((BaseDialog2) dialog).show();
    }
}
