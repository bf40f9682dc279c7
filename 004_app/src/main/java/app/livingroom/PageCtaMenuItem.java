/*
 * Menu item for a Page call-to-action. getActionItem and getDefaultActionItem build the item from
 * the optional title or a default string, with layout and style chosen by useNewIcon.
 * onActionSelected logs the tap, maps the CTA type to a navigation trigger, and tries the
 * PageCtaRouter first. If the router does not handle it, the method opens a compose URI when
 * offline or when a flag is off, and otherwise starts a message through MessagingLauncher. Every
 * path reads the page id from pageModel.A8i(231).
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.enums.GraphQLServicesQPCFlow;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Menu entry for a Page call-to-action that opens a message thread with the Page.
 */
public final class PageCtaMenuItem implements MenuItemProvider {

    public final GatekeeperStore ctaSource;
    private final CardTrackingHelper logger;
    public final Boolean useNewIcon;

    public GSTModelShape1S0000000 pageModel;
    private Context context;
    private ScopeSnapshot injector;
    /**
     * Optional label; when it is null or empty, both item builders use a fixed string resource
     * instead.
     */
    public String title;

    public PageCtaMenuItem(
            InjectorContext injector,
            GSTModelShape1S0000000 pageModel,
            Context context) {
        // ScopeSnapshot with the value 6, used for every ServiceLocator lookup in
        // onActionSelected.
        this.injector  = new ScopeSnapshot(6, injector);
        this.logger        = CardTrackingHelper.create(injector);
        this.ctaSource    = MobileConfigProvider.create(injector);
        this.useNewIcon    = BooleanProvider.getBoolean(injector);
        this.pageModel     = pageModel;
        this.context       = context;
    }

    private int getLayoutRes() {
        return useNewIcon
                ? 2132149923
                : 2132148763;
    }

    private static NavigationTriggerType toCtaType(CtaType2 ctaType) {
        // Depends on the declaration order of CtaType2. Ordinals 11, 12 and 13 map to
        // PAGE_CTA_CALL, PAGE_CTA_MESSAGE and PAGE_CTA_ORDER_NOW, and any other ordinal returns
        // null, so reordering the enum changes the mapping.
        switch (ctaType.ordinal()) {
            case 11:
                return NavigationTriggerType.PAGE_CTA_CALL;
            case 12:
                return NavigationTriggerType.PAGE_CTA_MESSAGE;
            case 13:
                return NavigationTriggerType.PAGE_CTA_ORDER_NOW;
            default:
                return null;
        }
    }

    private boolean canMessage() {
        // True only when A8g(510) fails AlbumPermissionSet.isPermitted and the model's boolean for
        // the given key is true.
        return !AlbumPermissionSet.isPermitted(pageModel.A8g(510))
                && ((TreeJNI) pageModel).getBooleanValue(-508574880);
    }

    @Override
    public final MenuItem2 getActionItem() {
        MenuItem2 item;
        // The two branches differ only in the label they pass; the icon resource and the last
        // argument, canMessage, are the same in both.
        if (!StringUtil.isNullOrEmpty(title)) {
            item = new MenuItem2(
                    0,
                    title,
                    getLayoutRes(),
                    useNewIcon
                            ? 2131234353
                            : 2131231360,
                    1,
                    canMessage());
        } else {
            item = new MenuItem2(
                    0,
                    2131828789,
                    getLayoutRes(),
                    useNewIcon
                            ? 2131234353
                            : 2131231360,
                    1,
                    canMessage());
        }
        item.setButtonStyle(useNewIcon
                ? ButtonStyle.NEW_ICON_STYLE
                : ButtonStyle.DEFAULT_STYLE);
        item.setIconStyle(ButtonPlacement.OUTLINE);
        return item;
    }

    public final MenuItem2 getDefaultActionItem() {
        if (!StringUtil.isNullOrEmpty(title)) {
            // Uses the same label rule as getActionItem, but with a fixed true last argument and
            // no icon or style settings.
            return new MenuItem2(0, title, getLayoutRes(), 1, true);
        }
        return new MenuItem2(0, 2131828789, getLayoutRes(), 1, true);
    }

    public final ImmutableList getSubActions() {
        // Callers get null here, not an empty list.
        return null;
    }

    @Override
    public final void onActionSelected(ActionClickEvent actionEvent) {
        CtaType2 ctaType = (actionEvent != null)
                ? actionEvent.getCtaType()
                : null;

        // The page id string is parsed with Long.parseLong, so a non-numeric id throws
        // NumberFormatException before any navigation happens.
        logger.logCtaTap(
                Long.parseLong(pageModel.A8i(231)),
                (ctaType != null) ? ctaType.name() : null,
                GraphQLPagesLoggerEventTargetEnum.A1h);

        CtaType2 safeCtaType = actionEvent.getCtaType();
        // Falls back to PAGE_CTA when toCtaType finds no mapping. For example, ordinal 12 gives
        // PAGE_CTA_MESSAGE and ordinal 0 gives PAGE_CTA.
        NavigationTriggerType trigger = (toCtaType(safeCtaType) == null)
                ? NavigationTriggerType.PAGE_CTA
                : toCtaType(safeCtaType);

        PageCtaRouter router =
                (PageCtaRouter) ServiceLocator.getService(1, 8974, injector);
        // The CTA type is set on the router before route runs, and a true result from route ends
        // the method.
        router.ctaType = ctaType;
        // The fifth argument is true only when A8R(1420) is present and its enum value equals
        // OPT_OUT; unset or unrecognized values give false.
        if (router.route(
                context,
                pageModel.A8i(231),
                pageModel.A8j(99),
                pageModel.A8j(174),
                pageModel.A8R(1420) != null
                        && ((GraphQLModel) pageModel.A8R(1420))
                                .getEnumValue(
                                        -891799300,
                                        GraphQLServicesQPCFlow.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                        == GraphQLServicesQPCFlow.OPT_OUT,
                trigger)) {
            return;
        }

        // The compose URI path runs when there is no connection or the flag is off. Only with a
        // connection and the flag on does the method reach MessagingLauncher.startMessage, which
        // gets the page id as a long and A8i(310), or an empty string when that is null.
        if (!((ConnectivityChecker) ServiceLocator.getService(5, 17807, injector))
                        .isConnected()
                || !((ExperimentConfig3)
                                ((ConnectivityChecker)
                                                ServiceLocator.getService(5, 17807, injector))
                                        .gatekeeper)
                        .getBoolean(286732019899048L)) {
            String formattedUrl =
                    StringFormatUtil.formatStrLocaleSafe(
                            StringResources2.PAGE_MESSAGE_COMPOSE_URI,
                            pageModel.A8i(231));
            Intent startThread =
                    ((IFeedIntentBuilder)
                                    ServiceLocator.getService(0, 9905, injector))
                            .getIntentForUri(context, formattedUrl);
            // If the compose URI resolves to no intent, the failure is reported and nothing is
            // launched.
            if (startThread == null) {
                ((ErrorReporter7)
                                ServiceLocator.getService(2, 16967, injector))
                        .report(
                                "page_identity_message_fail",
                                "Failed to resolve message compose URI!");
                return;
            } else {
                ((CtaViewHelper)
                                ServiceLocator.getService(3, 16478, injector))
                        .setPageId(String.valueOf(pageModel.A8i(231)));
                // The trigger name is joined from the fb_page_cta prefix, an underscore and the
                // lower-cased CTA type. It is stored both as a plain trigger extra and inside the
                // NavigationTrigger.
                String triggerName =
                        StringUtil2.join(
                                "fb_page_cta",
                                "_",
                                safeCtaType.toString().toLowerCase());
                startThread.putExtra("trigger", triggerName);
                IntentTriggerUtil.putTriggerExtra(
                        startThread,
                        NavigationTrigger.A01(triggerName, trigger, null));
                startThread.putExtra("extra_thread_deeplink_back_navigation", "discover");
                IntentLauncher.launch(startThread, context);
                return;
            }
        }

        ((MessagingLauncher)
                        ServiceLocator.getService(4, 17801, injector))
                .startMessage(
                        context,
                        Long.parseLong(pageModel.A8i(231)),
                        pageModel.A8i(310) == null
                                ? ""
                                : pageModel.A8i(310));
    }
}
