package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;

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

    /** The video the item plays, or null when it holds none. */
    public final GSTModelShape2S0000000 getVideoModel() {
        return getModelField(VIDEO_KEY, GSTModelShape2S0000000.class, VIDEO_TYPE_TAG);
    }
}
