package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * What a click on a search result logs: the result's props, its position among the results (-1
 * when unknown), its tracking id and extra values, if any.
 */
public final class SearchClickPayload {
    public final FeedProps props;
    public final int resultPosition;
    public final String trackingId;
    public final ImmutableMap extras;

    public SearchClickPayload(FeedProps props, int resultPosition, String trackingId, ImmutableMap extras) {
        this.props = props;
        this.resultPosition = resultPosition;
        this.trackingId = trackingId;
        this.extras = extras;
    }
}
