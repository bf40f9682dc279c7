/*
 * Handles a tap on an announcement call-to-action. It builds a copy of the item marked top and
 * reports it to the item's listener, records a join and a cta_tapped funnel action, and posts a
 * toast runnable on an event bus.
 */
package app.livingroom;

import android.view.View;

public final class LiveWatchEventClickListener implements View.OnClickListener {
    public final EventsListItem streamState;
    public final AnnouncementCtaItem event;
    public final CommentSectionViewHolder holder;

    public LiveWatchEventClickListener(CommentSectionViewHolder holder,
                                       AnnouncementCtaItem event,
                                       EventsListItem streamState) {
        this.holder = holder;
        this.event = event;
        this.streamState = streamState;
    }

    @Override
    public void onClick(View v) {
        // Copy the event and mark the copy as top.
        ViewerCommentBuilder builder = new ViewerCommentBuilder();
        // The copy keeps the original's id and data. isTop is copied and then forced to true, so
        // it is the only field that can differ from the original.
        builder.id = event.getId();
        builder.comments = event.comments;
        builder.isHidden = event.isHidden;
        builder.targetId = event.targetId;
        builder.canReply = event.canReply;
        builder.isTop = event.isTop;
        builder.isCollapsed = event.isCollapsed;
        builder.isTop = true;

        AnnouncementCtaItem updatedEvent = new AnnouncementCtaItem(event.data, event.getId(), builder.build());

        // With no listener, the copy is built but never delivered; the logging and the toast still
        // happen.
        if (event.listener != null) {
            event.listener.onEventUpdated(event, updatedEvent);
        }

        {
            ((LiveMetricsLogger) ServiceLocator.getService(4, 24730, holder.scope)).logJoin(
                    streamState.videoId, event.data.id);
        }

        // Log "join_event" CTA tap to the funnel
        AnalyticsParams params = AnalyticsParams.create();
        params.put("source", "join_event");
        ((LiveEventLogger) ServiceLocator.getService(5, 24930, holder.scope)).funnelLogger.logEvent(LiveEventLogger.eventKey, "cta_tapped", null, params);

        // Show a toast.
        ((EventBus8) ServiceLocator.getService(2, 17171, holder.scope)).post(new LiveWatchToastRunnable(this));
    }
}
