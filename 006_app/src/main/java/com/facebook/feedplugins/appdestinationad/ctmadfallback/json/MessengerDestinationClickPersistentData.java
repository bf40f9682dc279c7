package com.facebook.feedplugins.appdestinationad.ctmadfallback.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One click on an ad whose destination is a message thread, as kept in the preferences between
 * runs: the page and ad clicked, when, and the messenger link they led to.
 */
public final class MessengerDestinationClickPersistentData {
    @JsonProperty("page_id")
    public final String pageId;
    @JsonProperty("estimated_click_time")
    public final long estimatedClickTime;
    @JsonProperty("ad_id")
    public final String adId;
    @JsonProperty("messenger_link")
    public final String messengerLink;

    @JsonCreator
    public MessengerDestinationClickPersistentData(@JsonProperty("page_id") String pageId, @JsonProperty("estimated_click_time") long estimatedClickTime, @JsonProperty("ad_id") String adId, @JsonProperty("messenger_link") String messengerLink) {
        this.pageId = pageId;
        this.estimatedClickTime = estimatedClickTime;
        this.adId = adId;
        this.messengerLink = messengerLink;
    }
}
