package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;

/**
 * The state of an event being created: the host it is created for, whether that host is a page,
 * and the analytics params of the flow that started it.
 */
public final class EventCreationModel {
    public PageInfo pageInfo;
    public boolean isPage;
    public EventAnalyticsParams analyticsParams;

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }
}
