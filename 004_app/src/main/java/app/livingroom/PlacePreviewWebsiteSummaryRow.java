/*
 * Shows the first website of storyData as a linked icon row and logs a click on it. A0a reads a
 * list from storyData with A22 and returns null when storyData, the list or its first element is
 * missing. Otherwise it treats the first element as a URL string and links it over its full
 * length. Ak4 handles only this row's click and the -1048037474 event, and for the click it does
 * nothing beyond writing a CLICK log entry for WEBSITE.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PlacePreviewWebsiteSummaryRow extends Component {
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewWebsiteSummaryRowSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object storyData;
    public ScopeSnapshot services;

    public PlacePreviewWebsiteSummaryRow(Context context) {
        super("PlacePreviewWebsiteSummaryRow");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 1 matches the single first argument, 0, that Ak4 passes to ServiceLocator.getScoped
        // with this snapshot.
        this.services = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        ImmutableList websites;
        Object obj = this.storyData;
        // A22 is called with 511 here, where the phone row passes 21, and both null and empty
        // lists mean no row.
        if (obj == null || (websites = GSTModelShape1S0000000.A22((PrivacyOptionSource) obj, 511, 947754833)) == null || websites.isEmpty()) {
            return null;
        }
        Object firstWebsite = websites.get(0);
        if (firstWebsite == null) {
            return null;
        }
        // The cast treats the element as a String; any other element type raises
        // ClassCastException.
        String websiteUrl = (String) firstWebsite;
        TextComponentBuilder leadingComponent = new TextComponentBuilder(componentContext).setLeadingComponent(LeadingIconUtils.wrap(new IconConfigBuilder(componentContext).setIconKind(ButtonStyle.WEBSITE).build()));
        // The same string is both the visible text and the link target; for a URL of 19 UTF-16
        // units the range is (0, 19), covering all of it.
        ImmutableList links = ImmutableList.of(new LinkRange(new UTF16Range(0, TextLengthUtil.getLength(websiteUrl)), Uri.parse(websiteUrl)));
        Context context = componentContext.A09;
        SpannableOptionsBuilder options = new SpannableOptionsBuilder(context);
        TextStyleLevel textStyle = TextStyleLevel.LEVEL_2;
        NullChecks.checkNotNull(textStyle);
        options.textStyle = textStyle;
        TextComponentBuilder text = leadingComponent.setText(LinkifyUtils.linkify(websiteUrl, links, options.build()));
        // Ak4 checks for the same number 248584907. Only the context is passed, and Ak4 reads
        // storyData from the component cast out of componentEvent.A00.
        text.clickHandler(Component.A0S(componentContext, 248584907, new Object[]{componentContext}));
        return text.build(callerContext);
    }

    @Override
    public final Object Ak4(EventHandler componentEvent, Object obj) {
        if (componentEvent.A01 != 248584907) {
            if (componentEvent.A01 == -1048037474) {
                Component.A0U((ComponentContext) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            }
            return null;
        }
        Object targetData = ((PlacePreviewWebsiteSummaryRow) componentEvent.A00).storyData;
        ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(0, 9227, this.services);
        // The page id is read with readString from field 25 of storyData and given to
        // newLogBuilder; the EventLogger is fetched from composerLogging.services, not from this.
        String pageId = GSTModelShape1S0000000.readString((PrivacyOptionSource) targetData, 25);
        EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
        ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
        logBuilder.setEventId("1478966095575671");
        logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.WEBSITE);
        eventLogger.log(logBuilder.build());
        return null;
    }
}
