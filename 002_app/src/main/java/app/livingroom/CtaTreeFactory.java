package app.livingroom;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/** A place an ad is aimed at: its key, name, country and the kind of place it is. */
public class CtaTreeFactory extends GraphQLModel {
    private static final int KEY = "key".hashCode();
    private static final int COUNTRY = "country".hashCode();
    private static final int LOCATION_TYPE = "location_type".hashCode();
    private static final int NAME = "name".hashCode();

    public CtaTreeFactory(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A new node of the same type holding location's fields. */
    public static CtaTreeFactory copy(CtaTreeFactory location, GraphQLServiceFactory factory) {
        TreeBuilderJNI builder = (TreeBuilderJNI) factory.newTreeBuilder("AdGeoLocation", TreeBuilderJNI.class, location.getTypeTag(), location);
        return (CtaTreeFactory) builder.getResult(CtaTreeFactory.class, location.getTypeTag());
    }

    public String getKey() {
        return getStringValue(KEY);
    }

    public String getLocationName() {
        return getStringValue(NAME);
    }

    public String getCountry() {
        return getStringValue(COUNTRY);
    }

    public GraphQLAdGeoLocationType getLocationType() {
        return getEnumValue(LOCATION_TYPE, GraphQLAdGeoLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
