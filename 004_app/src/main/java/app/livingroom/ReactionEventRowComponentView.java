/*
 * Frame layout for one reaction event row: a date box, title, subtitle, a social-context line and
 * a profile-picture control. The constructor gets collaborators from the service locator, inflates
 * the layout, finds the child views and swaps the date view's spans for themed ones. The part
 * definition calls the setters on bind and calls them again with nulls on unbind. The view is also
 * its own status listener: a guest or watch change first sends a mutation, then logs an action for
 * some statuses through the logger given to setLogger.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

public final class ReactionEventRowComponentView extends CustomFrameLayout implements EventStatusListener {
    /**
     * Caller context attached to each image request for the date box background.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A07(ReactionEventRowComponentView.class, "event_profile_pic");
    /**
     * Theme attributes read by index: 0 is the date subtitle appearance and 1 is the title
     * appearance. The constructor falls back to fixed styles when the theme lacks either one.
     */
    public static final int[] textAppearanceAttrs = {2130970572, 2130970573};
    public GSTModelShape1S0000000 event;
    /**
     * Null between unbind and the next bind; the status callbacks then send "unknown" for every
     * analytics value.
     */
    public ReactionAnalyticsParams analyticsParams;
    private ActionHandler4 logger;
    private String loggerEventId;
    private String loggerSource;
    public APAProviderShape0S0000000 apaProvider;
    public EventWatchStatusUpdater watchStatusHelper;
    public EventGuestStatusUpdater guestStatusHelper;
    public Provider otherControllerProvider;
    public Resources resources;
    public EventDateTextView startDateView;
    /**
     * Drawee holder with a fixed placeholder image; its top-level drawable becomes the date view's
     * background.
     */
    public DrawableSource coverPhotoHolder;
    public ColorableButton titleView;
    public ColorableButton subtitleView;
    public EventProfilePicView theirProfilePic;
    public ColorableButton socialContextView;

    public ReactionEventRowComponentView(Context context) {
        super(context);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.apaProvider = new APAProviderShape0S0000000(serviceLocator, 502);
        this.watchStatusHelper = EventWatchStatusUpdater.create(serviceLocator);
        this.guestStatusHelper = new EventGuestStatusUpdater(serviceLocator);
        this.otherControllerProvider = ImageRequestBuilder2.getProvider(serviceLocator);
        setContentView(2132215694);
        this.resources = getResources();
        this.startDateView = (EventDateTextView) ViewFinder2.findView(this, 2131302841);
        // Both resource ids are read before recycle, because the typed array must not be used
        // after it is recycled.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(textAppearanceAttrs);
        int resourceId = obtainStyledAttributes.getResourceId(0, 2132412071);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 2132412074);
        obtainStyledAttributes.recycle();
        this.startDateView.subtitleSpan = new TextAppearanceSpan(this.startDateView.getContext(), resourceId);
        this.startDateView.titleSpan = new TextAppearanceSpan(this.startDateView.getContext(), resourceId2);
        Drawable drawable = this.resources.getDrawable(2132148607);
        DraweeHierarchyBuilder draweeHierarchyBuilder = new DraweeHierarchyBuilder(this.resources);
        draweeHierarchyBuilder.setPlaceholderImage(drawable);
        DraweeHierarchy hierarchy = draweeHierarchyBuilder.build();
        getContext();
        this.coverPhotoHolder = DrawableSource.create(hierarchy);
        this.titleView = (ColorableButton) ViewFinder2.findView(this, 2131302845);
        this.subtitleView = (ColorableButton) ViewFinder2.findView(this, 2131302843);
        this.theirProfilePic = (EventProfilePicView) ViewFinder2.findView(this, 2131302840);
        this.socialContextView = (ColorableButton) ViewFinder2.findView(this, 2131302844);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundDrawable(new ColorDrawable(this.resources.getColor(2131099846)));
    }

    // Logs only once a logger and both of its ids have been set.
    private void logEvent(ActionStyle actionStyle) {
        if (this.logger != null && this.loggerEventId != null && this.loggerSource != null) {
            // The event is read without a null check; both callers check it before calling
            // logEvent.
            this.logger.logAction(this.loggerEventId, this.loggerSource, actionStyle, this.event.A8i(231));
        }
    }

    /**
     * With z false nothing changes. With z true, a null str clears the controller and a non-null
     * str loads that URL. In either case the holder's drawable is then set as the date view's
     * background.
     */
    public final void updateProfilePic(boolean z, String str) {
        if (z) {
            if (str == null) {
                this.coverPhotoHolder.setController(null);
            } else {
                // A fresh builder is taken from the provider on each call instead of keeping one
                // in a field.
                ImageRequestBuilder2 builder = (ImageRequestBuilder2) this.otherControllerProvider.get();
                builder.setCallerContext(CALLER_CONTEXT);
                builder.setUri(str);
                ImageController controller = builder.buildController();
                this.coverPhotoHolder.setController(controller);
            }
            this.startDateView.setBackgroundDrawable(this.coverPhotoHolder.getTopLevelDrawable());
        }
    }

    @Override
    public final void onGuestStatusChanged(GraphQLEventGuestStatus graphQLEventGuestStatus, GraphQLEventGuestStatus graphQLEventGuestStatus2) {
        ActionStyle actionStyle;
        if (this.event != null) {
            EventGuestStatusUpdater eventGuestStatusUpdater = this.guestStatusHelper;
            String stringField = this.event.A8i(231);
            // Each analytics value falls back to "unknown" when no params are set, as after
            // unbind.
            String str = this.analyticsParams != null ? this.analyticsParams.parentSurface : "unknown";
            String str2 = this.analyticsParams != null ? this.analyticsParams.parentUnitId : "unknown";
            String str3 = this.analyticsParams != null ? this.analyticsParams.surface : "unknown";
            String str4 = this.analyticsParams != null ? this.analyticsParams.unitId : "unknown";
            // The fourth EventAnalyticsParams field is always null here. unitId is passed on its own
            // as the last argument instead.
            EventGuestStatusUpdater.mutateGuestStatus(eventGuestStatusUpdater, stringField, graphQLEventGuestStatus2, new EventAnalyticsParams(str, str2, str3, null), str4);
            // Only three guest status ordinals are logged: 2 as PRIMARY, 4 as SECONDARY and 5 as
            // TERTIARY. Any other status returns after the mutation without logging.
            switch (graphQLEventGuestStatus2.ordinal()) {
                case 2:
                    actionStyle = ActionStyle.PRIMARY;
                    break;
                case 4:
                    actionStyle = ActionStyle.SECONDARY;
                    break;
                case 5:
                    actionStyle = ActionStyle.TERTIARY;
                    break;
                default:
                    return;
            }
            logEvent(actionStyle);
        }
    }

    @Override
    public final void onWatchStatusChanged(GraphQLEventWatchStatus graphQLEventWatchStatus, GraphQLEventWatchStatus graphQLEventWatchStatus2) {
        ActionStyle actionStyle;
        if (this.event != null) {
            EventWatchStatusUpdater eventWatchStatusUpdater = this.watchStatusHelper;
            String stringField = this.event.A8i(231);
            String str = this.analyticsParams != null ? this.analyticsParams.parentSurface : "unknown";
            String str2 = this.analyticsParams != null ? this.analyticsParams.parentUnitId : "unknown";
            String str3 = this.analyticsParams != null ? this.analyticsParams.surface : "unknown";
            String str4 = this.analyticsParams != null ? this.analyticsParams.unitId : "unknown";
            EventWatchStatusUpdater.mutateWatchStatus(eventWatchStatusUpdater, stringField, graphQLEventWatchStatus2, new EventAnalyticsParams(str, str2, str3, null), str4);
            // Watch ordinals 1 to 4 map to WATCH_OFF, ALTERNATE, PRIMARY and TERTIARY. Other
            // ordinals still send the mutation but log nothing.
            switch (graphQLEventWatchStatus2.ordinal()) {
                case 1:
                    actionStyle = ActionStyle.WATCH_OFF;
                    break;
                case 2:
                    actionStyle = ActionStyle.ALTERNATE;
                    break;
                case 3:
                    actionStyle = ActionStyle.PRIMARY;
                    break;
                case 4:
                    actionStyle = ActionStyle.TERTIARY;
                    break;
                default:
                    return;
            }
            logEvent(actionStyle);
        }
    }

    /**
     * Set last in bindViewModel and cleared to null on unbind.
     */
    public final void setAnalyticsParams(ReactionAnalyticsParams reactionAnalyticsParams) {
        this.analyticsParams = reactionAnalyticsParams;
    }

    /**
     * A null str empties the text but leaves the view visible, unlike setEventSocialContext.
     */
    public final void setEventInfo(String str) {
        this.subtitleView.setText(str);
    }

    /**
     * A null or empty str hides the view instead of leaving an empty line.
     */
    public final void setEventSocialContext(String str) {
        if (StringUtil.isNullOrEmpty(str)) {
            this.socialContextView.setVisibility(View.GONE);
            return;
        }
        this.socialContextView.setVisibility(View.VISIBLE);
        this.socialContextView.setText(str);
    }

    /**
     * str becomes the subtitle and str2 the upper-cased title. The date view is set to GONE when
     * either is null or empty, as happens on unbind.
     */
    public final void setEventStartDate(String str, String str2) {
        EventDateTextView dateView = this.startDateView;
        dateView.setVisibility(dateView.setEventStartDate(str, str2) ? 0 : 8);
    }

    public final void setEventTitle(String str) {
        this.titleView.setText(str);
    }

    /**
     * Called on every bind with the controller's view state and the node's two strings. unbind
     * does not reset these values.
     */
    public final void setLogger(ActionHandler4 actionHandler4, String str, String str2) {
        this.logger = actionHandler4;
        this.loggerEventId = str;
        this.loggerSource = str2;
    }
}
