/*
 * A Litho component that lays out a padded column with a place preview summary for the event and a
 * large secondary button below it. The button's handler carries the event id 2090482909 and the
 * component context. dispatchOnEvent sends that id to the click logic: it reads field 231 from the
 * event model and, if a value is there, logs an action with target A3n and opens a URI built from
 * it with the ref events_appmark.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.EventHandler;

public final class PlacePreviewFooterActionsComponent extends Component {
    /**
     * A static caller context shared by every instance and passed when the button is built.
     */
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewFooterActionsSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 event;
    public ScopedProvider injector;

    public PlacePreviewFooterActionsComponent(Context context) {
        super("PlacePreviewFooterActions");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Kept so that the click handler can resolve DonationLinkHandler and ComposerLogging at
        // click time.
        this.injector = new ScopedProvider(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GSTModelShape1S0000000 eventModel = this.event;
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        ColumnBuilder column = Column2.create(componentContext);
        column.setPadding(YogaEdge.HORIZONTAL, 16.0f);
        column.setPadding(YogaEdge.VERTICAL, 20.0f);
        PlacePreviewSummaryComponent placePreviewComponent = new PlacePreviewSummaryComponent(componentContext.context);
        Component parent = componentContext.parentComponent;
        // When there is a parent component, its key becomes the summary's parentKey; with no
        // parent, parentKey is left unset.
        if (parent != null) {
            ((Component) placePreviewComponent).parentKey = parent.key;
        }
        placePreviewComponent.showDivider = true;
        placePreviewComponent.model = eventModel;
        placePreviewComponent.analyticsParams = eventAnalyticsParams;
        column.attachChildNode(placePreviewComponent);
        ButtonComponentBuilder create = ButtonComponent.create(componentContext);
        create.setText(componentContext.context.getString(2131823938));
        create.setSize(ChipSize.LARGE);
        create.setStyle(ChipStyle.SECONDARY);
        create.setLayoutMode(ChipLayoutMode.FLEXIBLE);
        // This id must match the case in dispatchOnEvent, and the context placed in args[0] is
        // what that case reads back.
        create.setClickHandler(ComponentUtils.newEventHandler(componentContext, 2090482909, new Object[]{componentContext}));
        column.attachChildNode(create.build(callerContext));
        return column.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler componentEvent, Object obj) {
        switch (componentEvent.id) {
            case -1048037474:
                // Event id -1048037474 is passed to ComponentUtils.handleClick along with its
                // ErrorEvent.
                ComponentUtils.handleClick((ComponentContext) componentEvent.args[0], (ErrorEvent) obj);
                return null;
            case 2090482909:
                HasEventDispatcher componentInstance = componentEvent.target;
                ComponentContext componentContext = (ComponentContext) componentEvent.args[0];
                // The event is read from the handler's target component, not from this instance,
                // so the click acts on the model of the component that created the handler.
                GSTModelShape1S0000000 eventModel = ((PlacePreviewFooterActionsComponent) (Object) componentInstance).event;
                ScopedProvider scopedProvider = this.injector;
                DonationLinkHandler followManager = (DonationLinkHandler) ServiceLocator.getInstance(0, 9766, scopedProvider);
                ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getInstance(1, 9227, scopedProvider);
                String targetId = eventModel.A8i(231);
                // When field 231 has no value, nothing is logged or opened, and the method falls
                // through to return null.
                if (targetId != null) {
                    // The logger is resolved from ComposerLogging's own services, not from this
                    // component's provider.
                    EventLogger eventLogger6 = (EventLogger) ServiceLocator.getInstance(0, 17472, composerLogging.services);
                    ActionLogBuilder newLogBuilder = ComposerLogging.newLogBuilder(composerLogging, targetId);
                    newLogBuilder.setAppId("YOUR_APP_ID");
                    newLogBuilder.setActionType(GraphQLEventsLoggerActionType.A05);
                    newLogBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.A3n);
                    eventLogger6.log(newLogBuilder.build());
                    // For example, a targetId of 123 fills URI_WITH_REF_FORMAT with 123 and
                    // events_appmark, and the result is opened from the click's context.
                    followManager.openUri(componentContext.context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.URI_WITH_REF_FORMAT, targetId, "events_appmark"));
                    return null;
                }
                break;
            default:
                break;
        }
        // Every path returns null, and unknown event ids are ignored.
        return null;
    }
}
