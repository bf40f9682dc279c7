/*
 * Renders a single text row with a location icon for a page model; when the row is tapped, it logs
 * a click and opens the location through LocationOpener. A0a takes the row text from field 461 of
 * the model read from field 157, falls back to the model in field 64, and returns null (no row)
 * when neither has text. The click handler it registers carries the context and the page, and Ak4
 * reads both back from the event arguments in that order, so the array built in A0a and the
 * indexes read in Ak4 must stay in step.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PlacePreviewLocationSummaryRow extends Component {
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewLocationSummaryRowSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 page;
    public ScopeSnapshot services;

    public PlacePreviewLocationSummaryRow(Context context) {
        super("PlacePreviewLocationSummaryRow");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 2 matches the two distinct first arguments, 0 and 1, that Ak4 passes to
        // ServiceLocator.getScoped with this snapshot.
        this.services = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        GSTModelShape1S0000000 currentPage = this.page;
        if (currentPage != null) {
            Object locationSource = currentPage.getFieldValue(157);
            // Field 157 is not read as a model directly; it is converted with readModel(..., 3),
            // and the result stays null when the field is absent.
            GSTModelShape1S0000000 primaryLocation = locationSource != null ? GSTModelShape1S0000000.readModel((PrivacyOptionSource) locationSource, 3) : null;
            String str;
            // Falls back to field 64 when the primary location has no text.
            if (primaryLocation == null || StringUtil.isNullOrEmpty(str = primaryLocation.getStringValue(461))) {
                // The fallback is read with getModelValue rather than readModel, and it too must
                // have non-empty text in field 461. For example, if the primary model has an empty
                // field 461 and the field 64 model has non-empty text there, that text is shown;
                // if it is empty too, no row is built.
                GSTModelShape1S0000000 fallbackLocation = currentPage.getModelValue(64);
                if (fallbackLocation == null) {
                    return null;
                }
                str = fallbackLocation.getStringValue(461);
                if (StringUtil.isNullOrEmpty(str)) {
                    return null;
                }
            }
            // setText is called on the builder that setLeadingComponent returns, so the icon built
            // with ButtonStyle.LOCATION is attached first.
            TextComponentBuilder leadingComponent = new TextComponentBuilder(componentContext).setLeadingComponent(LeadingIconUtils.wrap(new IconConfigBuilder(componentContext).setIconKind(ButtonStyle.LOCATION).build()));
            TextComponentBuilder textComponentBuilder = leadingComponent.setText(str);
            // Ak4 tests for the same number 1916066620, and the array puts the context at index 0
            // and the page at index 1, the order in which Ak4 casts them.
            textComponentBuilder.clickHandler(Component.A0S(componentContext, 1916066620, new Object[]{componentContext, currentPage}));
            return textComponentBuilder.build(callerContext);
        }
        return null;
    }

    @Override
    public final Object Ak4(EventHandler componentEvent, Object obj) {
        // Any event other than the row click or -1048037474 is ignored, and null is returned.
        if (componentEvent.A01 != 1916066620) {
            // -1048037474 is not created in A0a; its first argument is cast to ComponentContext
            // and passed, with the payload cast to ErrorEvent, to Component.A0U.
            if (componentEvent.A01 == -1048037474) {
                Component.A0U((ComponentContext) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            }
            return null;
        }
        Object[] args = componentEvent.A02;
        ComponentContext componentContext = (ComponentContext) args[0];
        GSTModelShape1S0000000 targetPage = (GSTModelShape1S0000000) args[1];
        // These lookups go through this.services, while the EventLogger below is fetched from
        // composerLogging.services, a separate snapshot.
        LocationOpener locationOpener = (LocationOpener) ServiceLocator.getScoped(0, 17303, this.services);
        ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(1, 9227, this.services);
        // The page id from field 231 feeds newLogBuilder. The click is logged before the location
        // is resolved, so it is logged even when no location model exists and nothing opens.
        String pageId = targetPage.getStringValue(231);
        EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
        ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
        logBuilder.setEventId("1245511342292677");
        logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.LOCATION);
        eventLogger.log(logBuilder.build());
        Object locationSource = targetPage.getFieldValue(157);
        GSTModelShape1S0000000 location;
        // Unlike A0a, this falls back to field 64 only when the primary model is missing, not when
        // its text is empty.
        if (locationSource == null || (location = GSTModelShape1S0000000.readModel((PrivacyOptionSource) locationSource, 3)) == null) {
            location = targetPage.getModelValue(64);
            if (location == null) {
                return null;
            }
        }
        // The text passed on comes from field 204, not from field 461, which A0a shows.
        String locationText = location.getStringValue(204);
        Context context = componentContext.A09;
        GSTModelShape1S0000000 coordinates = targetPage.getModelValue(744);
        // Fields 7 and 8 of model 744 are boxed into Doubles, and both are passed as null when
        // that model is absent; field 310 of the page and an empty string are the last two
        // arguments.
        locationOpener.openLocation(context, coordinates != null ? Double.valueOf(coordinates.getDoubleValue(7)) : null, coordinates != null ? Double.valueOf(coordinates.getDoubleValue(8)) : null, targetPage.getStringValue(310), locationText, "");
        return null;
    }
}
