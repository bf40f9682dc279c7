package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * One ad of an ad break as the break shows it: its client token and id, where in the video it is
 * placed, and whether it plays without interrupting the video.
 */
public final class AdDataItem {
    public final String clientToken;
    public final String adId;
    public final GQLTypeModelWTreeShape1S0000000 placementModel;
    public final boolean nonInterruptive;

    public AdDataItem(String clientToken, String adId, GQLTypeModelWTreeShape1S0000000 placementModel, boolean nonInterruptive) {
        this.clientToken = clientToken;
        this.adId = adId;
        this.placementModel = placementModel;
        this.nonInterruptive = nonInterruptive;
    }
}
