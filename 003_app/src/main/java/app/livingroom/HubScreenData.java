package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What the payments hub shows: the rows of its first, history, billing and subscription sections,
 * and whether the history and subscription sections have more than they list.
 */
public final class HubScreenData {
    public final ImmutableList firstSectionRows;
    public final Object firstSectionInfo;
    public final ImmutableList historyRows;
    public final boolean showHistorySeeMore;
    public final ImmutableList billingRows;
    public final ImmutableList subscriptionRows;
    public final boolean showSubscriptionSeeMore;

    public HubScreenData(ImmutableList firstSectionRows, Object firstSectionInfo, ImmutableList historyRows, boolean showHistorySeeMore,
            ImmutableList billingRows, ImmutableList subscriptionRows, boolean showSubscriptionSeeMore) {
        this.firstSectionRows = firstSectionRows;
        this.firstSectionInfo = firstSectionInfo;
        this.historyRows = historyRows;
        this.showHistorySeeMore = showHistorySeeMore;
        this.billingRows = billingRows;
        this.subscriptionRows = subscriptionRows;
        this.showSubscriptionSeeMore = showSubscriptionSeeMore;
    }
}
