package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A location node built on the device, as for a page's call to action: its builder takes the
 * latitude, longitude and radius as double fields 0, 1 and 2, and the place name and locale key
 * as string fields 0 and 11.
 */
public class GraphQLObject extends GSTModelShape1S0000000 {
    /** The type a builder reads a location back as. */
    public static final int TYPE_TAG = "Location".hashCode();

    public GraphQLObject(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder of a new location node, with no fields set. */
    public static GSMBuilderShape0S0000000 createBuilder(GraphQLServiceFactory factory) {
        return (GSMBuilderShape0S0000000) factory.newTreeBuilder("Location", GSMBuilderShape0S0000000.class, TYPE_TAG);
    }
}
