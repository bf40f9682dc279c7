/*
 * Typed accessors over a GraphQL tree node for an event's timing, its flags and its related nodes.
 * Each getter reads one field from the underlying tree by an integer key; some keys are fixed
 * numbers, and others are computed on each call as the hashCode of the field name. Nested fields
 * come back as GSTModelShape1S0000000 models and times as long values.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class TicketTimeTreeModel extends GraphQLModel implements TimedEventNode, GraphQLNode3 {

    private TicketTimeTreeModel(int i, int[] ids) {
        super(i, ids);
    }

    @Override
    public final long getStartTimeMs() {
        return ((TreeJNI) this).getTimeValue(1004967602);
    }

    /** The event's profile photo, an image node. */
    public final GSTModelShape1S0000000 getProfilePhoto() {
        return (GSTModelShape1S0000000) getModelField("profile_photo".hashCode(), GSTModelShape1S0000000.class, 0);
    }

    public final boolean isAllDay() {
        return ((TreeJNI) this).getBooleanValue("is_all_day".hashCode());
    }

    public final GSTModelShape1S0000000 getVenueModel() {
        return (GSTModelShape1S0000000) getModelField(446812962, GSTModelShape1S0000000.class, 71197175);
    }

    @Override
    public final Object getOrganizerModel() {
        // The interface declares Object, but the cast means the result is always a model shape or
        // null.
        return (GSTModelShape1S0000000) getModelField(-1493134257, GSTModelShape1S0000000.class, 537206042);
    }

    @Override
    public final boolean isRefundable() {
        return ((TreeJNI) this).getBooleanValue(588471785);
    }

    @Override
    public final long getEndTimeMs() {
        return ((TreeJNI) this).getTimeValue(-1526966919);
    }
}
