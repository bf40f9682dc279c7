/*
 * A header row for an event. It gets an analytics logger and a watch store from the context's
 * service locator, sets its content and background, and aligns both title-row texts to the top. It
 * also attaches a click listener that is given this view.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

public final class EventHeaderView extends BaseLinearLayout implements EventModelBinder {
    public GraphQLEventsLoggerActionMechanism actionMechanism;
    public String sourceName;
    public AnalyticsLogger6 eventLogger;
    public EventWatchStore eventStore;
    public FriendRowSubtitleView titleView;
    public EventActionButton subtitleView;

    public EventHeaderView(Context context) {
        super(context);
        // One ServiceLocator, taken from this view's context, supplies both the logger and the
        // store.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.eventLogger = AnalyticsLogger6.create(serviceLocator);
        this.eventStore = new EventWatchStore(serviceLocator);
        setContentView(2132214369);
        setBackgroundResource(2131099846);
        // These lookups come after setContentView and search this view by id. The field names are
        // crossed with their types: titleView holds a FriendRowSubtitleView and subtitleView holds
        // an EventActionButton.
        this.titleView = (FriendRowSubtitleView) ViewFinder2.findView(this, 2131298557);
        this.subtitleView = (EventActionButton) ViewFinder2.findView(this, 2131298551);
        // 48 is Gravity.TOP, applied to both the title and the subtitle.
        this.titleView.setTitleGravity(48);
        this.titleView.setSubtitleGravity(48);
        this.titleView.setOnClickListener(new EventHeaderClickListener(this));
    }

    public final void bindEvent(String str, EventModel eventModel) {
    }
}
