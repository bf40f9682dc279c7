/*
 * Builds a sheet of four button rows for sharing a page and handles their clicks in Ak4: share
 * into the composer, share the link through shareLink, open the page by URI, and send the link as
 * plain text through the system chooser. PlacePreviewMoreSheet creates this sheet and sets its
 * page. Each case reads page from the PlacePreviewShareSheet cast out of componentEvent.A00 and
 * its services from this. All cases except the open-page one log a CLICK with the page id from
 * field 231 before acting.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PlacePreviewShareSheet extends Component {
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewShareSheetSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 page;
    public ScopeSnapshot services;

    public PlacePreviewShareSheet(Context context) {
        super("PlacePreviewShareSheet");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 4 matches the four distinct first arguments, 0 to 3, passed to
        // ServiceLocator.getScoped with this snapshot in Ak4.
        this.services = new ScopeSnapshot(4, serviceLocator);
    }

    /**
     * Same row builder as in PlacePreviewMoreSheet: one resource serves as both text and content
     * description, and the handler is attached unchanged.
     */
    private static Component buildActionRow(ComponentContext componentContext, int textRes, ButtonStyle buttonStyle, EventHandler componentEvent) {
        ButtonComponentBuilder builder = ButtonComponent.create(componentContext);
        builder.setTextRes(textRes);
        builder.setContentDescriptionRes(textRes);
        builder.setTextStyle(TextStyleLevel.LEVEL_4);
        IconBuilder iconBuilder = new IconBuilder(componentContext).setIconKind(buttonStyle);
        builder.icon = IconComponents.wrap(new IconSpec(iconBuilder));
        builder.clickHandler = componentEvent;
        return builder.build(callerContext);
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        GTS create = GmA.A00(componentContext);
        ((LayoutBuilder2) create).A1F(YogaEdge.VERTICAL, 4.0f);
        ((LayoutBuilder2) create).A0W(-1);
        // Each handler number here must match a case in Ak4, and each handler carries only the
        // context, so the page always comes from the sheet instance.
        create.A1k(buildActionRow(componentContext, 2131823934, ButtonStyle.SHARE, Component.A0S(componentContext, -1437230592, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823931, ButtonStyle.APP_MARK, Component.A0S(componentContext, 826829543, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823930, ButtonStyle.VIEW_PAGE, Component.A0S(componentContext, -1829221715, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823932, ButtonStyle.SHARE_TEXT, Component.A0S(componentContext, -1044009685, new Object[]{componentContext})));
        return create.A00;
    }

    // Routes the events of the handlers created in A0a by their ids.
    @Override
    public final Object Ak4(EventHandler componentEvent, Object obj) {
        switch (componentEvent.A01) {
            case -1829221715: {
                PlacePreviewShareSheet target = (PlacePreviewShareSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                UriIntentResolver uriIntentResolver = (UriIntentResolver) ServiceLocator.getScoped(3, 17378, this.services);
                // The page URL is formatted locale-safely from StorefrontUrls.PAGE_URL_FORMAT with
                // field 231, resolved to an intent by UriIntentResolver, and started from the
                // component's context; this case writes no log.
                IntentLauncher.startActivity(uriIntentResolver.getIntentForUri(componentContext.A09, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, targetPage.getStringValue(231))), componentContext.A09);
                return null;
            }
            case -1437230592: {
                PlacePreviewShareSheet target = (PlacePreviewShareSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                ComposerLauncher composerLauncher = (ComposerLauncher) ServiceLocator.getScoped(0, 25975, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("2440271429588067");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.SHARE_PAGE);
                eventLogger.log(logBuilder.build());
                // startComposerForResult needs an Activity; without one the case breaks and
                // returns null after the click has already been logged.
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(componentContext.A09, Activity.class);
                if (activity != null) {
                    ComposerSourceType composerSourceType = ComposerSourceType.PAGE;
                    // A minimal Page entity is built with only the page id, set in field 130, and
                    // wrapped in share params; the composer opens full screen with source PAGE and
                    // the name sharePage.
                    GQLTypeModelMBuilderShape0S0000000 builderForTypeName = GraphQLEntity.builderForTypeName("Page");
                    builderForTypeName.setStringValue(pageId, 130);
                    ComposerConfigBuilder create = ComposerConfigFactory.create(composerSourceType, "sharePage", ShareParamsBuilder.create(builderForTypeName.buildModel()).build());
                    create.fullScreen = true;
                    // Request code 10101 differs from the 10102 used for suggest edits in
                    // PlacePreviewMoreSheet.
                    composerLauncher.startComposerForResult(null, create.build(), 10101, activity);
                    return null;
                }
                break;
            }
            // Not a row id. It is forwarded to Component.A0U with the event payload.
            case -1048037474:
                Component.A0U((ComponentContext) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            case -1044009685: {
                PlacePreviewShareSheet target = (PlacePreviewShareSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("1083509005189287");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.EXTERNAL_SHARE);
                eventLogger.log(logBuilder.build());
                // The ACTION_SEND text/plain intent carries field 539 with ti and as appended by
                // UriTrackingUtils.appendTrackingParams, and it is wrapped in a chooser titled
                // from resource 2131823933.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", UriTrackingUtils.appendTrackingParams(Uri.parse(targetPage.getStringValue(539)), "ti", "as").toString());
                IntentLauncher.startActivity(Intent.createChooser(intent, componentContext.A02().getString(2131823933)), componentContext.A09);
                return null;
            }
            case 826829543: {
                PlacePreviewShareSheet target = (PlacePreviewShareSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                MessengerShareIntents reactionSettings = (MessengerShareIntents) ServiceLocator.getScoped(2, 17571, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("3007078792642907");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.APP_MARK);
                eventLogger.log(logBuilder.build());
                // Field 539 is shared with two true flags, the tag event_appmark_place_entry_point
                // and two nulls.
                reactionSettings.shareLink(componentContext.A09, targetPage.getStringValue(539), true, true, "event_appmark_place_entry_point", null, null);
                return null;
            }
            default:
                break;
        }
        // Reached by the default case, and by the composer case when no Activity was found.
        return null;
    }
}
