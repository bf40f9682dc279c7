/*
 * Holds the fields of an ad interfaces event as read from JSON. Jackson is pointed at
 * AdInterfacesEventDataDeserializer, which resolves each JSON property name to the field of the
 * same name by reflection.
 */
package com.facebook.adinterfaces.external;

import app.livingroom.BoostActionType;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = AdInterfacesEventDataDeserializer.class)
@AutoGenJsonDeserializer
public class AdInterfacesEventData {
    @JsonProperty("adAccountId")
    public String adAccountId;
    /**
     * Typed as Object, so this class imposes no particular type on the value.
     */
    @JsonProperty("adStatus")
    public Object adStatus;
    @JsonProperty("audienceOption")
    public String audienceOption;
    /**
     * The long and int fields (budget, duration, endTime, lowerEstimate, startTime, upperEstimate)
     * cannot hold null; they are 0 until assigned.
     */
    @JsonProperty("budget")
    public long budget;
    @JsonProperty("budgetType")
    public String budgetType;
    @JsonProperty("connectionQualityClass")
    public String connectionQualityClass;
    @JsonProperty("currency")
    public String currency;
    @JsonProperty("duration")
    public int duration;
    @JsonProperty("endTime")
    public long endTime;
    @JsonProperty("flow")
    public String flow;
    @JsonProperty("flowId")
    public String flowId;
    @JsonProperty("lowerEstimate")
    public int lowerEstimate;
    /**
     * Unlike the other text-like fields, this one is typed as the BoostActionType enum.
     */
    @JsonProperty("objective")
    public BoostActionType objective;
    @JsonProperty("pageId")
    public String pageId;
    @JsonProperty("placement")
    public String placement;
    @JsonProperty("savedAudienceId")
    public String savedAudienceId;
    @JsonProperty("startTime")
    public long startTime;
    @JsonProperty("storyId")
    public String storyId;
    @JsonProperty("targetingSpec")
    public String targetingSpec;
    @JsonProperty("upperEstimate")
    public int upperEstimate;
}
