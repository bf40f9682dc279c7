package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One item of a living room's content queue, read from its GraphQL tree node (type
 * LivingRoomContentItem).
 */
public class LivingRoomContentItemModel extends GSTModelShape1S0000000 {
    public LivingRoomContentItemModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
