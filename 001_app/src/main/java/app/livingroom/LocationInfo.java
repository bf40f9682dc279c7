/*
 * An immutable place record, copied field by field from a LocationInfoBuilder, so later changes to
 * the builder do not reach it. Equality and hashing cover all six fields.
 */
package app.livingroom;

import com.google.common.base.Objects;

/** The place a story was posted from. */
public final class LocationInfo {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final String category;
    public final String cityName;

    public LocationInfo(LocationInfoBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.category = builder.category;
        this.cityName = builder.cityName;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check also rejects null.
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo other = (LocationInfo) obj;
        // Strings are compared with Objects.equal, so two null fields match, while the coordinates
        // must be exactly equal under ==.
        return Objects.equal(this.id, other.id) && Objects.equal(this.name, other.name) && this.latitude == other.latitude
                && this.longitude == other.longitude && Objects.equal(this.category, other.category) && Objects.equal(this.cityName, other.cityName);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.id, this.name, this.latitude, this.longitude, this.category, this.cityName);
    }
}
