package app.livingroom;

import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/**
 * A place that can be tagged in a check-in, read from a GraphQL tree node. The keys are the place
 * builder's field indexes: 19 holds the id and 28 the name.
 */
public class CheckinPlace extends GSTModelShape1S0000000 {
    /** The type a builder reads a check-in place back as. */
    public static final int TYPE_TAG = -1363127318;

    public CheckinPlace(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A new node of the same type holding place's fields. */
    public static CheckinPlace copy(CheckinPlace place, GraphQLServiceFactory factory) {
        TreeBuilderJNI builder = (TreeBuilderJNI) factory.newTreeBuilder("Place", TreeBuilderJNI.class, place.getTypeTag(), place);
        return (CheckinPlace) builder.getResult(CheckinPlace.class, place.getTypeTag());
    }

    /** A builder of a new node of the named type, with no fields set. */
    public static GSMBuilderShape createBuilder(String typeName, GraphQLServiceFactory factory) {
        return (GSMBuilderShape) factory.newTreeBuilder(typeName, GSMBuilderShape.class, TYPE_TAG);
    }

    /** A builder of a new node of the named type, with no fields set, read back as a place. */
    public static GSMBuilderShape0S0000000 newBuilder(String typeName, GraphQLServiceFactory factory) {
        return (GSMBuilderShape0S0000000) factory.newTreeBuilder(typeName, GSMBuilderShape0S0000000.class, TYPE_TAG);
    }

    /** A builder that starts from place's fields; the place itself is not changed. */
    public static GSMBuilderShape newBuilder(CheckinPlace place, GraphQLServiceFactory factory) {
        return (GSMBuilderShape) factory.newTreeBuilder("Place", GSMBuilderShape.class, place.getTypeTag(), place);
    }

    /** The place's own node, whose fields the check-in reads by index. */
    public final GSTModelShape1S0000000 getPlaceModel() {
        return this;
    }

    public final String getName() {
        return getStringValue(28);
    }

    public final String getPlaceId() {
        return getStringValue(19);
    }

    public final GraphQLPlaceType getPlaceType() {
        return getEnumValue(-265946254, GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The activity a check-in at the place can be tagged with, under "flowable_taggable_activity"; null when none. */
    public final GSTModelShape1S0000000 getTaggableActivity() {
        return getTree("flowable_taggable_activity".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** Where the place is, under the hash of "location"; null when the place has none. */
    public final GraphServiceTreeModel getCoordinates() {
        return getTree(1901043637, GraphServiceTreeModel.class, 0);
    }

    /** The place's profile picture, under the hash of "profile_picture"; null when it has none. */
    public final GSTModelShape1S0000000 getProfilePicture() {
        return getTree("profile_picture".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** The place's category, under the hash of "category_info"; null when it has none. */
    public final GSTModelShape1S0000000 getCategoryInfo() {
        return getTree("category_info".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** How many check-ins the place has, under the hash of "checkins"; null when not given. */
    public final GSTModelShape1S0000000 getCountModel() {
        return getTree("checkins".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    /** Where the place is, as a node with its latitude and longitude; null when the place has none. */
    public final GSTModelShape1S0000000 getLocationModel() {
        return getTree(1901043637, GSTModelShape1S0000000.class, 0);
    }

    /** The place's address, under the hash of "address"; null when it has none. */
    public final GSTModelShape1S0000000 getAddressModel() {
        return getTree("address".hashCode(), GSTModelShape1S0000000.class, 0);
    }
}
