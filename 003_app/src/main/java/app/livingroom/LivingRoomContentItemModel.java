package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.modelutil.GSTNodeModel;

/**
 * One item of a living room's content queue, read from its GraphQL tree node (type
 * LivingRoomContentItem).
 */
public class LivingRoomContentItemModel extends GSTModelShape1S0000000 {
    /** The key and type tag the item's video is read under. */
    public static final int VIDEO_KEY = 112202875;
    public static final int VIDEO_TYPE_TAG = 82650203;

    public LivingRoomContentItemModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder of an item holding the fields of the node given, made by the factory. */
    public static GSMBuilderShape0S0000000 from(Object item, GraphQLServiceFactory factory) {
        return (GSMBuilderShape0S0000000) factory.newTreeBuilder("LivingRoomContentItem", GSMBuilderShape0S0000000.class, 16993028, item instanceof Tree ? (Tree) item : null);
    }

    /** The video the item plays, or null when it holds none. */
    public final GSTModelShape2S0000000 getVideoModel() {
        return getModelField(VIDEO_KEY, GSTModelShape2S0000000.class, VIDEO_TYPE_TAG);
    }

    /** The video node the item holds, read as a node model; null when it holds none. */
    public final GSTNodeModel getContentNode() {
        return getField(VIDEO_KEY, GSTNodeModel.class, VIDEO_TYPE_TAG);
    }
}
