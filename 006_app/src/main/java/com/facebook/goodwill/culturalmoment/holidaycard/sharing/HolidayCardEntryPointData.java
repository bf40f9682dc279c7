package com.facebook.goodwill.culturalmoment.holidaycard.sharing;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a holiday card share came from, written as JSON into the messenger entry point: the entry
 * point, the card's type, and the card's id and source.
 */
public final class HolidayCardEntryPointData {
    @JsonProperty("entry_point")
    public final String entryPoint;
    @JsonProperty("card_type")
    public final String cardType;
    @JsonProperty("holiday_card_id")
    public final String holidayCardId;
    @JsonProperty("holiday_card_source")
    public final String holidayCardSource;

    public HolidayCardEntryPointData(String entryPoint, String cardType, String holidayCardId, String holidayCardSource) {
        this.entryPoint = entryPoint;
        this.cardType = cardType;
        this.holidayCardId = holidayCardId;
        this.holidayCardSource = holidayCardSource;
    }
}
