/*
 * Shows the first phone number of storyData as an icon row and logs a click on it. A0a reads a
 * list of entries from storyData and takes only the first. That entry's field 1117 must be a model
 * with non-null display text in field 145; otherwise A0a returns null and no row is drawn. When
 * field 536 is also present, the display text is turned into a tel: link over its full length;
 * otherwise the plain text is shown.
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

public final class PlacePreviewPhoneNumberSummaryRow extends Component {
    public static final CallerContext callerContext = CallerContext.A0A("PlacePreviewPhoneNumberSummaryRowSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object storyData;
    public ScopeSnapshot services;

    public PlacePreviewPhoneNumberSummaryRow(Context context) {
        super("PlacePreviewPhoneNumberSummaryRow");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 1 matches the single first argument, 0, that Ak4 passes to ServiceLocator.getScoped
        // with this snapshot.
        this.services = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        Object obj = this.storyData;
        if (obj == null) {
            return null;
        }
        ImmutableList phoneEntries = GSTModelShape1S0000000.A22((PrivacyOptionSource) obj, 21, 947754833);
        // An empty list means no row; only index 0 is used, so any further entries are never
        // shown.
        if (phoneEntries.isEmpty()) {
            return null;
        }
        GSTModelShape1S0000000 firstEntry = (GSTModelShape1S0000000) phoneEntries.get(0);
        if (firstEntry == null) {
            return null;
        }
        GSTModelShape1S0000000 phoneNumber = firstEntry.getModelValue(1117);
        if (phoneNumber == null || phoneNumber.getStringValue(145) == null) {
            return null;
        }
        TextComponentBuilder leadingComponent = new TextComponentBuilder(componentContext).setLeadingComponent(LeadingIconUtils.wrap(new IconConfigBuilder(componentContext).setIconKind(ButtonStyle.PHONE).build()));
        Context context = componentContext.A09;
        // Field 1117 is read a second time and not re-checked; the earlier check on the same field
        // is what guards this read.
        GSTModelShape1S0000000 numberDetails = firstEntry.getModelValue(1117);
        String dialNumber = numberDetails.getStringValue(536);
        CharSequence displayText;
        if (dialNumber != null) {
            String displayNumber = numberDetails.getStringValue(145);
            // The link spans the whole display text, while the URI comes from the separate field
            // 536. For example, a display text of 14 UTF-16 units gives the range (0, 14),
            // covering all of it whether the second value is an end or a length.
            ImmutableList links = ImmutableList.of(new LinkRange(new UTF16Range(0, TextLengthUtil.getLength(displayNumber)), Uri.parse(StringConcat.concat("tel:", dialNumber))));
            SpannableOptionsBuilder options = new SpannableOptionsBuilder(context);
            TextStyleLevel textStyle = TextStyleLevel.LEVEL_2;
            // The style is fixed at LEVEL_2 on the options before they are built, so the linked
            // text is styled with it.
            NullChecks.checkNotNull(textStyle);
            options.textStyle = textStyle;
            displayText = LinkifyUtils.linkify(displayNumber, links, options.build());
        } else {
            // Without field 536, no link is made, and checkNotNull asserts that field 145 is
            // present.
            displayText = numberDetails.getStringValue(145);
            NullChecks.checkNotNull(displayText);
        }
        TextComponentBuilder text = leadingComponent.setText(displayText);
        // The array holds only the context; Ak4 reads storyData from the component cast out of
        // componentEvent.A00, not from the handler arguments.
        text.clickHandler(Component.A0S(componentContext, -110813681, new Object[]{componentContext}));
        return text.build(callerContext);
    }

    @Override
    public final Object Ak4(EventHandler componentEvent, Object obj) {
        if (componentEvent.A01 != -110813681) {
            if (componentEvent.A01 == -1048037474) {
                Component.A0U((ComponentContext) componentEvent.A02[0], (ErrorEvent) obj);
                return null;
            }
            return null;
        }
        Object targetData = ((PlacePreviewPhoneNumberSummaryRow) componentEvent.A00).storyData;
        ComposerLogging composerLogging = (ComposerLogging) ServiceLocator.getScoped(0, 9227, this.services);
        // The page id comes from readString on field 25 of storyData, not from field 231 as in the
        // page-based rows.
        String pageId = GSTModelShape1S0000000.readString((PrivacyOptionSource) targetData, 25);
        EventLogger eventLogger = (EventLogger) ServiceLocator.getScoped(0, 17472, composerLogging.services);
        ActionLogBuilder logBuilder = ComposerLogging.newLogBuilder(composerLogging, pageId);
        logBuilder.setEventId("2311158695865711");
        logBuilder.setActionType(GraphQLEventsLoggerActionType.CLICK);
        logBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.PHONE_NUMBER);
        // This handler does nothing beyond writing the log entry.
        eventLogger.log(logBuilder.build());
        return null;
    }
}
