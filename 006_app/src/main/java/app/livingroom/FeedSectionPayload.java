package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** What a page tab's feed section shows: the page, its content surface and the spacing between rows. */
public final class FeedSectionPayload {
    public final APAProviderShape0S0000000 provider;
    public final String pageId;
    public final String surface;
    public final int spacingPx;

    public FeedSectionPayload(APAProviderShape0S0000000 provider, String pageId, String surface, int spacingPx) {
        this.provider = provider;
        this.pageId = pageId;
        this.surface = surface;
        this.spacingPx = spacingPx;
    }
}
