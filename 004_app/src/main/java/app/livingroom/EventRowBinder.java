/*
 * Fills an EventRowView from a story model: title, calendar start date, place text, an optional
 * time line, the cover photo, the profile-picture status control and an optional action button.
 * Collaborators are built once from the injector and reused on every bind. bind stores the row in
 * a shared field, so one binder serves one row at a time. Status changes from the profile picture
 * come back through EventGuestStatusListener, and the button's click listeners reach back into
 * this binder for its updaters, intent builder and scope snapshot.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;

public final class EventRowBinder {
    /**
     * Row most recently passed to bind; the later steps of bind write to it through this field.
     */
    public EventRowView eventRowView;
    /**
     * Scope snapshot that UpcomingEventClickListener passes to the service locator to fetch the
     * activity launcher on click.
     */
    public ScopeSnapshot lazyInjector;
    public final APAProviderShape0S0000000 apaProvider;
    public final EventWatchStatusUpdater watchStatusHelper;
    public final EventGuestStatusUpdater guestStatusHelper;
    public final ImageRequestBuilder2 controllerFactory;
    public final EventDateFormatter dateFormatter;
    private final Resources resources;
    public final IntentBuilder eventIntentBuilder;

    public EventRowBinder(InjectorLike injectorLike) {
        this.lazyInjector = new ScopeSnapshot(1, injectorLike);
        this.apaProvider = new APAProviderShape0S0000000(injectorLike, 502);
        this.watchStatusHelper = EventWatchStatusUpdater.create((InjectorContext) injectorLike);
        this.guestStatusHelper = new EventGuestStatusUpdater(injectorLike);
        this.controllerFactory = ImageRequestBuilder2.getInstance(injectorLike);
        this.dateFormatter = new EventDateFormatter(injectorLike);
        this.resources = ResourcesProvider.getResources(injectorLike);
        MobileConfigProvider.getInstance(injectorLike);
        this.eventIntentBuilder = new IntentBuilder((InjectorContext) injectorLike);
    }

    public final void bind(GSTModelShape1S0000000 story, EventRowView rowView, CallerContext callerContext) {
        this.eventRowView = rowView;
        // Clears anything an earlier bind of a reused row left on the action holder before new
        // values are set.
        LazyView actionHolder = rowView.actionHolder;
        actionHolder.view.setVisibility(View.GONE);
        actionHolder.view.setOnClickListener(null);
        EventRowView backgroundView = this.eventRowView;
        Drawable drawable = this.resources.getDrawable(2132148596);
        ViewBackgrounds.setBackground(backgroundView.contentView, drawable);
        EventModel event = story.A8e().reinterpret(EventModel.class, 1037692852);
        this.eventRowView.setTitleText(event.getName());
        this.eventRowView.setCalendarFormatStartDate(EventTimeUtil.toDate(event.getStartTimestamp()));
        EventRowView infoView = this.eventRowView;
        GSTModelShape1S0000000 place = event.getEventPlace();
        String eventInfo;
        // eventInfo ends up null in three cases: there is no place; the place has no text and no
        // location; or the location text is null or empty. The place's own text is only checked
        // for null, so an empty place text is shown as it is.
        if (place != null) {
            eventInfo = place.A8i(310);
            if (eventInfo == null) {
                // Falls back to the location text when the place has no name
                GSTModelShape1S0000000 location = ((BaseTreeModel) place)
                        .getTreeField(-1147692044, GSTModelShape1S0000000.class, 1206773285);
                if (location != null) {
                    eventInfo = location.A8i(204);
                    if (StringUtil.isNullOrEmpty(eventInfo)) {
                        eventInfo = null;
                    }
                } else {
                    eventInfo = null;
                }
            }
        } else {
            eventInfo = null;
        }
        infoView.setEventInfoText(eventInfo, null);
        boolean booleanValue = ((TreeJNI) event).getBooleanValue(-1111789529);
        EventRowView socialContextView = this.eventRowView;
        // When the boolean flag is set, the social-context line shows the formatted time in a
        // fixed color. Otherwise the line is cleared with null.
        if (booleanValue) {
            String time = this.dateFormatter.formatTime(((TreeJNI) event).getTimeValue(-1966361900));
            EventRowContentView contentView = socialContextView.contentView;
            contentView.socialContextText.setTextColor(ContextColors.getColor(contentView.getContext(), 2131099830));
            EventRowContentView.setTextIfAvailable(contentView.socialContextText, time);
        } else {
            socialContextView.setSocialContextText(null);
        }
        // A null URL sets a null controller, so a reused row does not keep the previous event's
        // image.
        String coverPhotoUrl = CoverPhotoUtil.getCoverPhotoUrl(story);
        if (coverPhotoUrl != null) {
            ImageRequestBuilder2 builder = this.controllerFactory;
            builder.setCallerContext(callerContext);
            builder.setUri(coverPhotoUrl);
            ImageController controller = builder.buildController();
            this.eventRowView.setCoverPhotoController(controller);
        } else {
            this.eventRowView.setCoverPhotoController(null);
        }
        EventGuestStatusListener statusListener = new EventGuestStatusListener(this, event);
        EventProfilePicView profilePic = this.eventRowView.contentView.profilePic;
        // The provider wraps the listener in a dispatcher. Its build result carries the drawable,
        // description and click listener for the connection style, guest status, watch status and
        // flag. Each enum falls back to its unset value when the field is missing.
        ProfilePicState state = ((EventStatusDispatcher) this.apaProvider.A0s(statusListener, false))
                .build(((BaseTreeModel) event)
                .getEnumField(1211949328, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                ((BaseTreeModel) event)
                .getEnumField(1143112006, GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                ((BaseTreeModel) event)
                .getEnumField(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                ((TreeJNI) event).getBooleanValue(-1217437898));
        profilePic.setImageDrawable(state.drawable);
        profilePic.setContentDescription(state.contentDescription);
        profilePic.setOnClickListener(state.onClickListener);
        BaseTreeModel eventNode = story.A8e();
        // The button is only considered when the story has an event node and an action whose
        // nested field is present.
        if (eventNode != null) {
            GSTModelShape1S0000000 action = story.A8R(29);
            if (action != null && action.A8R(1050) != null) {
                GraphQLBoostedPostStatus status = eventNode.getEnumField(761534995,
                        GraphQLBoostedPostStatus.A0B);
                GraphQLReactionStoryActionStyle style = action.A5l();
                int textRes;
                // Style A05 always gets the default text. For other styles the text follows the
                // boosted-post status ordinal, and unlisted ordinals such as 0 and 2 also get the
                // default. Example: ordinals 3 and 4 pick the same text.
                if (style != GraphQLReactionStoryActionStyle.A05) {
                    switch (status.ordinal()) {
                        case 1:
                            textRes = 2131829873;
                            break;
                        case 3:
                        case 4:
                            textRes = 2131823712;
                            break;
                        case 5:
                            textRes = 2131823948;
                            break;
                        case 6:
                            textRes = 2131831593;
                            break;
                        case 7:
                        case 8:
                            textRes = 2131831592;
                            break;
                        default:
                            textRes = 2131831595;
                            break;
                    }
                } else {
                    textRes = 2131831595;
                }
                View.OnClickListener listener = null;
                // Only styles A04 and A05 get a listener; any other style leaves the button
                // hidden. A04 also needs the nested tree field that the click listener later
                // reads, and bind returns early without it.
                if (style == GraphQLReactionStoryActionStyle.A04) {
                    if (eventNode.getTreeField(-227809387, GSTModelShape1S0000000.class, 1651558192) == null) {
                        return;
                    }
                    listener = new UpcomingEventClickListener(this, story);
                } else if (style == GraphQLReactionStoryActionStyle.A05) {
                    listener = new ReactionActionClickListener(this, action);
                }
                if (listener != null) {
                    EventRowView buttonView = this.eventRowView;
                    buttonView.actionButton.setOnClickListener(listener);
                    buttonView.actionButton.setText(textRes);
                    buttonView.actionButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
