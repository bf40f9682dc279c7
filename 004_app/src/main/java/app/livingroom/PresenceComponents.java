package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

/**
 * An actor's photo with the presence badge (the active-now dot) laid over its bottom end corner.
 */
public final class PresenceComponents {
    private PresenceComponents() {
    }

    /** small: the photo is the small header size; the badge was sized for it already. */
    public static LayoutBuilder2 create(ComponentContext c, LayoutBuilder2 photo, ComponentBuilderCBuilderShape0_0S0300000 badge, boolean small) {
        FlexBoxBuilder container = ContainerFactory.create(c);
        container.attachChild(photo);
        badge.positionType(YogaPositionType.ABSOLUTE);
        badge.positionDip(YogaEdge.END, 0.0f);
        badge.positionDip(YogaEdge.BOTTOM, 0.0f);
        container.attachChild(badge);
        return container;
    }
}
