/*
 * Mutable holder for an ad audience's targeting choices: gender, age bounds, location, interest
 * and region lists, audience option, custom audiences and a name. It is built empty with a region
 * location type, or filled in one step from an AdInterfacesTargetingData; after that callers read
 * and write its public fields directly.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.AdInterfacesTargetingData;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.google.common.collect.ImmutableList;

public final class AdTargetingState {
    public String audienceId = null;
    public CtaTreeFactory ctaTreeFactory = null;
    public TargetingLocationType locationType;
    public GraphQLAdsTargetingGender gender;
    public int maxAge;
    public int minAge;
    public ImmutableList locations;
    public ImmutableList interests;
    public ImmutableList regions;
    public GraphQLBoostedPostAudienceOption audienceOption;
    public ImmutableList customAudiences;
    public ImmutableList excludedLocations;
    public String name;


    /**
     * Every other field starts as null or zero, so minAge and maxAge read 0 until someone sets
     * them.
     */
    public AdTargetingState()
    {
        locationType = TargetingLocationType.REGION;
    }


    /**
     * Each field is assigned one by one, and name comes from audienceName. A null targetingData
     * throws NullPointerException on the first read.
     */
    public AdTargetingState(AdInterfacesTargetingData  targetingData)
    {
        gender = targetingData.gender;
        maxAge = targetingData.maxAge;
        minAge = targetingData.minAge;
        locations = targetingData.locations;
        interests = targetingData.interests;
        regions = targetingData.regions;
        audienceOption = targetingData.audienceOption;
        customAudiences = targetingData.customAudiences;
        audienceId = targetingData.audienceId;
        ctaTreeFactory = targetingData.ctaTreeFactory;
        locationType = targetingData.locationType;
        excludedLocations = targetingData.excludedLocations;
        name = targetingData.audienceName;
    }
}
