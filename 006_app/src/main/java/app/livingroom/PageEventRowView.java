/*
 * Shows one event as a page row: a date icon, a header with title, subtitle and meta text, an
 * action button, an optional ticket button and an optional social-context line. The constructor
 * wires services and child views and attaches EventRowClickListener to the header, which reads the
 * eventId and mechanism that bind stores. bind decides whether the event has ended. It shows the
 * ticket button only for upcoming events that sell tickets or have a ticket URL, choosing between
 * in-app purchase and an outside link. The change and update callbacks do nothing.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.google.common.base.Strings;

import java.util.Date;
import java.util.Locale;

public final class PageEventRowView extends ContentViewBase implements EventChangeCallback, EventListener {
    public BoostedAudienceView descriptionView;
    public EventActionButton rowBinder;
    public ContinueButton ctaButton;
    public ImageView iconView;
    public CalendarDateDrawable dateDrawable;
    public EventsActionLogger eventsLogger;

    public ScopedProvider injector;
    public GraphQLEventsLoggerActionMechanism mechanism;

    public EventsAnalyticsLogger eventsHelper;

    public FriendRowSubtitleView headerView;
    public String eventId;

    /**
     * obj is cast to EventFields and EventModel, and to EventDetailsModel or else
     * EventSummaryModel, so it must be all of these or bind throws ClassCastException.
     */
    public final void bind(Object obj, EventAnalyticsParams eventAnalyticsParams, EventRowTextFormatter data, GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism) {
        this.mechanism = graphQLEventsLoggerActionMechanism;
        final boolean isDetailsModel = obj instanceof EventDetailsModel;
        final EventFields eventModel = (EventFields) obj;
        this.eventId = isDetailsModel ? ((EventDetailsModel) obj).getId() : ((EventSummaryModel) obj).getId();
        // hasEnded also goes to the action button, so the button and the ticket button agree on
        // whether the event is over.
        final boolean hasEnded = GuestFactory.isExpired(eventModel.getStartTime(), eventModel.getStartTimestamp(), eventModel.isViewerGoing());
        // The updated time is multiplied by 1000 to give the milliseconds Date expects, for
        // example 60 becomes 60,000. The 1000L keeps the product in long arithmetic.
        this.dateDrawable.setDate(new Date((isDetailsModel ? ((EventDetailsModel) obj).getUpdatedTime() : ((EventSummaryModel) obj).getUpdatedTime()) * 1000L));
        // The same drawable is reused on every bind, so it is reset with the new date before it is
        // set on the icon.
        this.iconView.setImageDrawable(this.dateDrawable);
        this.rowBinder.bindEvent((EventModel) obj, this, eventAnalyticsParams, hasEnded);
        this.headerView.setTitleText(data.getTitleText(obj));
        this.headerView.setSubtitleText(data.getSubtitleText(obj));
        this.headerView.setMetaText(data.getMetaText(obj));
        // The call-to-action is shown only for upcoming events that sell tickets or link to a ticket page
        if (!(!hasEnded && (eventModel.isTicketed() || !Strings.isNullOrEmpty(eventModel.getTicketUrl())))) {
            // Hidden parts take no space.
            this.ctaButton.setVisibility(View.GONE);
            this.descriptionView.setVisibility(View.GONE);
            return;
        }
        ContinueButton continueButton = this.ctaButton;
        String id = isDetailsModel ? ((EventDetailsModel) obj).getId() : ((EventSummaryModel) obj).getId();
        GraphQLEventTicketType ticketType;
        if (isDetailsModel) {
            ticketType = (GraphQLEventTicketType) ((EventDetailsModel) obj).getEnum(-1121613422, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        } else {
            ticketType = (GraphQLEventTicketType) ((EventSummaryModel) obj).getEnum(-1121613422, GraphQLEventTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        int textResId;
        // Ordinals 1 and 2 pick the two button labels. Any other ticket type makes bind throw
        // IllegalArgumentException, so an event that reaches this point must carry one of those
        // two types.
        switch (ticketType.ordinal()) {
            case 1:
                textResId = 2131824111;
                break;
            case 2:
                textResId = 2131824129;
                break;
            default:
                throw new IllegalArgumentException(StringFormatUtil.formatStrLocaleSafe("Illegal type for Cta button text: eventId=%s, ticketType=%s", id, ticketType));
        }
        continueButton.setText(textResId);
        View.OnClickListener clickListener;
        // Ticketed events get the in-app purchase flow, with parameters for this event marked
        // BUY_TICKETS_CTA and a PAGE surface under the module "unknown". Other events arrive here
        // only with a non-empty ticket URL, which BuyTicketsClickListener opens.
        if (eventModel.isTicketed()) {
            TicketPurchaseLauncher launcher = (TicketPurchaseLauncher) ServiceLocator.getScopedInstance(1, 9288, this.injector);
            TicketingParamsBuilder builder = TicketingParams.newBuilder(getContext(), eventModel.getId());
            builder.setMechanism(GraphQLEventsLoggerActionMechanism.BUY_TICKETS_CTA);
            builder.setAnalyticsParams(new EventAnalyticsParams("unknown", null, GraphQLEventsLoggerActionSurface.PAGE.toString().toLowerCase(Locale.US)));
            TicketingParams ticketingParams = new TicketingParams(builder);
            clickListener = new TicketPurchaseClickListener(launcher, ticketingParams);
        } else {
            clickListener = new BuyTicketsClickListener(this, eventModel, eventAnalyticsParams);
        }
        this.ctaButton.setOnClickListener(clickListener);
        this.ctaButton.setVisibility(View.VISIBLE);
        LinkableTextModel socialContext;
        if (isDetailsModel) {
            socialContext = (LinkableTextModel) ((EventDetailsModel) obj).getTreeModel(-22185502, LinkableTextModel.class, 1342072150);
        } else {
            socialContext = (LinkableTextModel) ((EventSummaryModel) obj).getTreeModel(-22185502, LinkableTextModel.class, 1342072150);
        }
        // With no social context the line is hidden, and bind stops here with the ticket button
        // already visible.
        if (socialContext == null) {
            this.descriptionView.setVisibility(View.GONE);
            return;
        }
        // If the text's ranges cannot be matched, the warning is logged and the line is still made
        // visible.
        try {
            this.descriptionView.setLinkableTextWithEntities(socialContext);
        } catch (RangeNotFoundException e) {
            Logger.warn("PageEventCalendarEventRowView", e.getMessage(), e);
        }
        this.descriptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Change notices are dropped; the row shows new data only after another bind.
     */
    public final void onChange(String str, EventFields event) {
    }

    /**
     * Status changes sent from the action button are ignored too.
     */
    @Override
    public final void onEventUpdated(String eventId, Object statusModel) {
    }

    public PageEventRowView(Context context) {
        super(context);
        // One locator, taken from the view's context, supplies both loggers and the injector used
        // for scoped lookups in bind and in EventRowClickListener.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopedProvider(2, serviceLocator);
        this.eventsLogger = EventsActionLogger.getInstance(serviceLocator);
        this.eventsHelper = EventsAnalyticsLogger.getInstance(serviceLocator);
        // The layout must be set before the ViewFinder lookups, because those child views come
        // from it.
        setContentView(2132279552);
        setBackgroundResource(2131099846);
        this.headerView = (FriendRowSubtitleView) ViewFinder.findView(this, 2131298559);
        this.headerView.setBackgroundResource(2132150117);
        this.rowBinder = (EventActionButton) ViewFinder.findView(this, 2131298551);
        this.iconView = (ImageView) ViewFinder.findView(this, 2131298553);
        this.ctaButton = (ContinueButton) ViewFinder.findView(this, 2131298468);
        this.descriptionView = (BoostedAudienceView) ViewFinder.findView(this, 2131298469);
        this.dateDrawable = new CalendarDateDrawable(getContext(), 17);
        setOrientation(1);
        this.headerView.setThumbnailSize(getResources().getDimensionPixelSize(2132082733));
        this.headerView.setMaxLinesFromThumbnailSize(false);
        this.headerView.setTitleAndSubtitleMaxLines(2, 1);
        this.headerView.setThumbnailGravity(16);
        this.headerView.setTitleGravity(48);
        this.headerView.setSubtitleGravity(48);
        this.headerView.setTitleTextAppearance(2132411528);
        this.headerView.setSubtitleTextAppearance(2132411503);
        this.headerView.setMetaTextAppearance(2132411503);
        // The header listener is attached once here and reads the row's fields at tap time.
        this.headerView.setOnClickListener(new EventRowClickListener(this));
    }
}
