package app.livingroom;

/** Tells the ad gap rule which channel feed items are ads and which count toward a gap. */
public class AdGapEvaluator {
    public boolean isAd(ChannelFeedItem item) {
        return AttachmentUtil.isAd(item.props);
    }

    /** A prefetched-only item is not shown, so it does not count as organic content. */
    public boolean countsTowardGap(ChannelFeedItem item) {
        return !item.isPrefetch && !isAd(item);
    }
}
