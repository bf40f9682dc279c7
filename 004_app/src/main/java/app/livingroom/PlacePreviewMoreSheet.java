/*
 * Builds a sheet of five button rows for a page (share, navigate, copy link, suggest edits,
 * report) and dispatches their clicks in Ak4. A0a creates each row with buildActionRow and a click
 * handler whose number is one of the switch cases in Ak4, and each handler carries only the
 * ComponentContext. The page is never passed in the handler; each case reads it from the
 * PlacePreviewMoreSheet cast out of componentEvent.A00, so page must be set before a row is
 * clicked. The share, navigate and copy-link cases log a CLICK with the page id from field 231
 * before acting; suggest edits and report write no log.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PlacePreviewMoreSheet extends Component {
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewMoreSheetSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 page;
    public ScopeSnapshot services;

    public PlacePreviewMoreSheet(Context context) {
        super("PlacePreviewMoreSheet");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 4 matches the four distinct first arguments, 0 to 3, that Ak4 passes to
        // ServiceLocator.getScoped with this snapshot.
        this.services = new ScopeSnapshot(4, serviceLocator);
    }

    /**
     * One row builder serves all five rows. The same string resource feeds both the text and the
     * content description, and the given handler is stored on the builder unchanged.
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
        // Each row's handler number must match a case in Ak4; a number with no case falls to the
        // default, and its click does nothing.
        create.A1k(buildActionRow(componentContext, 2131823927, ButtonStyle.SHARE_SHEET, Component.A0S(componentContext, -113124967, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823924, ButtonStyle.NAVIGATE, Component.A0S(componentContext, 1373895094, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823925, ButtonStyle.COPY_LINK, Component.A0S(componentContext, 388568856, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823928, ButtonStyle.SUGGEST_EDITS, Component.A0S(componentContext, -162643707, new Object[]{componentContext})));
        create.A1k(buildActionRow(componentContext, 2131823926, ButtonStyle.REPORT, Component.A0S(componentContext, 1779255677, new Object[]{componentContext})));
        return create.A00;
    }

    // Routes the events of the handlers created in A0a by their ids.
    @Override
    public final Object Ak4(EventHandler componentEvent, Object obj) {
        switch (componentEvent.A01) {
            // -1048037474 is not one of the row handlers; the payload is cast to ErrorEvent and
            // passed on to Component.A0U.
            case -1048037474:
                Component.A0U((ComponentContext) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            case -162643707: {
                // The page comes from the sheet held by the event, while the services below come
                // from this.
                PlacePreviewMoreSheet target = (PlacePreviewMoreSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getScoped(0, 16967, this.services);
                SuggestEditsIntentFactory suggestEditsIntentFactory = (SuggestEditsIntentFactory) ServiceLocator.getScoped(3, 8904, this.services);
                // getTypedModel reads an optional sub-model; when it is absent, an empty string is
                // passed in place of its field 538.
                GSTModelShape1S0000000 subModel = targetPage.getTypedModel(1782764648, GSTModelShape1S0000000.class, -861792404);
                String subModelText = subModel != null ? subModel.getStringValue(538) : "";
                // Field 231 is parsed as a long, so the page id must be a decimal number here; a
                // null or non-numeric id makes Long.parseLong throw before any intent is built.
                Intent createIntent = suggestEditsIntentFactory.createIntent(Long.parseLong(targetPage.getStringValue(231)), targetPage.getStringValue(310), subModelText, EditEntryPoint.FINCH_EDIT, "android_page_action_menu_suggest_edits");
                // A null intent is reported under the key page_identity_suggest_edit_fail, and
                // nothing is launched.
                if (createIntent == null) {
                    errorReporter.report("page_identity_suggest_edit_fail", "Failed to resolve suggest edits intent!");
                    return null;
                }
                // startActivityForResult takes an Activity, so one is looked up from the
                // component's context. Request code 10102 differs from the 10101 used by
                // PlacePreviewShareSheet.
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(componentContext.A09, Activity.class);
                if (activity != null) {
                    IntentLauncher.startActivityForResult(createIntent, 10102, activity);
                    return null;
                }
                // When no Activity is found, the case breaks out and the method returns null
                // without launching or reporting anything.
                break;
            }
            case -113124967: {
                // Only this case and 1373895094 cast the payload to ClickEvent, because they need the
                // clicked View from its A00.
                ClickEvent clickEvent = (ClickEvent) obj;
                PlacePreviewMoreSheet target = (PlacePreviewMoreSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                View view = clickEvent.view;
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("388322018502811");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.SHARE_SHEET);
                eventLogger.log(logBuilder.build());
                // The bottom sheet is created from the clicked view's context, while the share
                // sheet component itself gets componentContext.A09.
                Context context = view.getContext();
                PlacePreviewShareSheet shareSheet = new PlacePreviewShareSheet(componentContext.A09);
                Component component = componentContext.A04;
                if (component != null) {
                    shareSheet.A08 = component.A06;
                }
                // page must be set before show, because every row handler of
                // PlacePreviewShareSheet reads it from the sheet instance.
                shareSheet.page = targetPage;
                BottomSheetFactory.create(context, shareSheet).build().show(true);
                return null;
            }
            case 388568856: {
                PlacePreviewMoreSheet target = (PlacePreviewMoreSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("437209720475987");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.COPY_LINK);
                eventLogger.log(logBuilder.build());
                // Field 539 is copied as text; then a toast with resource 2131823923 is shown for
                // Toast.LENGTH_SHORT, whose value is 0.
                ClipboardHelper.copyText(componentContext.A09, targetPage.getStringValue(539));
                Toast.makeText(componentContext.A09, componentContext.A02().getString(2131823923), 0).show();
                return null;
            }
            case 1373895094: {
                ClickEvent clickEvent = (ClickEvent) obj;
                PlacePreviewMoreSheet target = (PlacePreviewMoreSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                View view = clickEvent.view;
                GSTModelShape1S0000000 targetPage = target.page;
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
                String pageId = targetPage.getStringValue(231);
                EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
                ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
                logBuilder.setEventId("751646941930851");
                logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
                logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.PAGE_ACTION);
                eventLogger.log(logBuilder.build());
                // PageActionLauncher gets the clicked view and the page id from field 231, with
                // null as the third argument.
                PageActionLauncher.launch(componentContext, view, null, pageId);
                return null;
            }
            case 1779255677: {
                PlacePreviewMoreSheet target = (PlacePreviewMoreSheet) componentEvent.A00;
                ComponentContext componentContext = (ComponentContext) componentEvent.A02[0];
                GSTModelShape1S0000000 targetPage = target.page;
                ReportingCoordinatorHelper reportingCoordinatorHelper = (ReportingCoordinatorHelper) ServiceLocator.getScoped(2, 25382, this.services);
                Context context = componentContext.A09;
                String pageId = targetPage.getStringValue(231);
                // A null page id is replaced with an empty string, so this call never receives
                // null as the id; a new ReportingCallbackImpl is made for each click.
                reportingCoordinatorHelper.showReportingCoordinator(context, pageId == null ? "" : pageId, null, "page", "REPORT_BUTTON", new ReportingCallbackImpl());
                return null;
            }
            default:
                break;
        }
        // Reached by the default case, and by the suggest-edits case when no Activity was found.
        return null;
    }
}
