/*
 * Reads a location model's name string, the same field that GeoLocationSplitter uses for
 * GeoLocation names.
 */
package app.livingroom;

public final class GeoLocationNameExtractor implements NameExtractor {
    @Override
    public final String getName(Object obj) {
        CtaTreeFactory token = (CtaTreeFactory) obj;
        return ((GraphQLModel) token).getString(3373707);
    }
}
