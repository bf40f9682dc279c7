/*
 * Immutable value for one geo location, identified by its country, key and name taken together.
 * The constructor copies the three strings from a builder and passes each through a not-null
 * check. equals and hashCode both use all three fields, so two locations with the same key but
 * different names are distinct entries in sets and maps.
 */
package app.livingroom;

public final class GeoLocation {
    private final String country;
    public final String key;
    private final String name;

    public GeoLocation(GeoLocationBuilder builder) {
        String country = builder.country;
        ArgumentChecks.checkNotNull(country, "country");
        this.country = country;
        String key = builder.key;
        ArgumentChecks.checkNotNull(key, "key");
        this.key = key;
        String name = builder.name;
        ArgumentChecks.checkNotNull(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof GeoLocation)) {
            GeoLocation that = (GeoLocation) obj;
            if (ArgumentChecks.equal(this.country, that.country) && ArgumentChecks.equal(this.key, that.key) && ArgumentChecks.equal(this.name, that.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order country, key, name, starting from 1, so this stays
        // consistent with equals.
        return ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(1, this.country), this.key), this.name);
    }
}
