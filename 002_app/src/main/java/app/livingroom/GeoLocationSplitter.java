/*
 * Sorts location models into three immutable lists by location type: country strings,
 * regionLocations and countryLocations. Each builder is created only when its first item arrives,
 * so a kind with no entries leaves its field null rather than empty. A null or empty input leaves
 * all three fields null. Types with any ordinal other than 2, 3 or 4 are dropped.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GeoLocationSplitter {
    public ImmutableList<String> stringLocations;
    public ImmutableList<GeoLocation> regionLocations;
    public ImmutableList<GeoLocation> countryLocations;

    public GeoLocationSplitter(ImmutableList<CtaTreeFactory> immutableList) {
        if (immutableList != null && !immutableList.isEmpty()) {
            ImmutableList.Builder<String> stringBuilder = null;
            ImmutableList.Builder<GeoLocation> regionBuilder = null;
            ImmutableList.Builder<GeoLocation> countryBuilder = null;
            Iterator iterator = ((ImmutableList) immutableList).iterator();
            while (iterator.hasNext()) {
                CtaTreeFactory model = (CtaTreeFactory) iterator.next();
                GraphQLAdGeoLocationType locationType = model.getLocationType();
                // A model without a type throws and ends the whole split. Because the fields are
                // assigned only after the loop, none of them is set in that case.
                Preconditions.checkNotNull(locationType);
                // Location types are told apart by their position in the enum
                switch (locationType.ordinal()) {
                    // Ordinal 2 keeps only the model's country string, not a full GeoLocation.
                    case 2:
                        if (stringBuilder == null) {
                            stringBuilder = ImmutableList.builder();
                        }
                        String country = model.getCountry();
                        Preconditions.checkNotNull(country);
                        stringBuilder.add(country);
                        break;
                    // Ordinals 3 and 4 both keep full GeoLocation values. Ordinal 3 goes to
                    // regionLocations and ordinal 4 to countryLocations.
                    case 3:
                        if (regionBuilder == null) {
                            regionBuilder = ImmutableList.builder();
                        }
                        regionBuilder.add(toGeoLocation(model));
                        break;
                    case 4:
                        if (countryBuilder == null) {
                            countryBuilder = ImmutableList.builder();
                        }
                        countryBuilder.add(toGeoLocation(model));
                        break;
                    default:
                        break;
                }
            }
            // Example: inputs of types 3, 3 and 5 give regionLocations two entries, while
            // stringLocations and countryLocations stay null.
            if (stringBuilder != null) {
                this.stringLocations = stringBuilder.build();
            }
            if (regionBuilder != null) {
                this.regionLocations = regionBuilder.build();
            }
            if (countryBuilder != null) {
                this.countryLocations = countryBuilder.build();
            }
        }
    }

    /**
     * Copies key, name and country into a builder, failing on a null value for any of them, and
     * GeoLocation then checks them again.
     */
    private static GeoLocation toGeoLocation(CtaTreeFactory model) {
        GeoLocationBuilder builder = new GeoLocationBuilder();
        ArgumentChecks.checkNotNull(builder.key = model.getKey(), "key");
        ArgumentChecks.checkNotNull(builder.name = ((GraphQLModel) model).getString(3373707), "name");
        ArgumentChecks.checkNotNull(builder.country = model.getCountry(), "country");
        return new GeoLocation(builder);
    }
}
